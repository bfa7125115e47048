package cab.tallano.cheetah_module

/**
 * The ride's steps in which the chat is open; [value] is the server's ride status, which the
 * predefined messages are grouped by.
 */
enum class RideState(val value: Int) {
    ACCEPTED(2),
    ARRIVED(3),
    BOARDED(4)
}
