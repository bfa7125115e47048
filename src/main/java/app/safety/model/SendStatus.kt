/*
 * Sealed two-state send result, so an exhaustive when needs only NotSend and Sent.
 */
package app.safety.model

sealed class SendStatus {
    data object NotSend : SendStatus()
    data object Sent : SendStatus()
}
