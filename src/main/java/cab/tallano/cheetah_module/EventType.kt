package cab.tallano.cheetah_module

/**
 * What the passenger did in a ride's chat, as the chat reports it to its listener.
 */
enum class EventType {
    BACK_PRESSED,
    CALL_PRESSED,
    CHAT_PRESSED,
    PREDEFINED_PRESSED,
    SEND_MESSAGE_PRESSED
}
