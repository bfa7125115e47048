/*
 * Holds twelve notification labels for calls; every field has a default, so callers pass only the
 * labels they set and can change others later with copy().
 */
package app.notification

data class NotificationStrings(
    val callEnd: String = "",
    val callAnswer: String = "",
    val callReject: String = "",
    val sendMessage: String = "",
    val callAgain: String = "",
    val incomingTitle: String = "",
    val outgoingTitle: String = "",
    val incomingContent: String = "",
    val outgoingContent: String = "",
    val calling: String = "",
    val connecting: String = "",
    val missCall: String = "",
)
