package cab.tallano.call.api.manager

/**
 * What a call notification's deep link asks of the in-app call: open the ride's chat, or answer
 * the incoming call.
 */
enum class InAppCallDeepLinkEvent {
    OPEN_CHAT,
    ANSWER_INCOMING_CALL
}
