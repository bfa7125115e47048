/*
 * Defines the sealed set of exceptions the library raises; DefaultLogger throws UnknownException
 * when a strict-mode error log carries no throwable.
 */
package cab.snapp.dakal.exceptions

sealed class ValratecException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)

    class UnknownException : ValratecException()
    class PeerConnectionInstance : ValratecException("Failed to create a peerConnection instance.")
    class CouldNotCreateOffer : ValratecException("Failed to create a offer.")
}
