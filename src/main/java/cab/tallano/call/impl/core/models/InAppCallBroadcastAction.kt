package cab.tallano.call.impl.core.models

/** What a tap on the call notification asks of the call; the notification's intent carries it as an extra. */
enum class InAppCallBroadcastAction { Reject, EndCall, Answer, Content }
