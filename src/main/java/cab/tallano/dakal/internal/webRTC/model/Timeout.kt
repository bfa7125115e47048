package cab.tallano.dakal.internal.webRTC.model

/** Which of the call config's timeouts a signal waits on; [NONE] waits on none. */
enum class Timeout { NONE, ACK, RINGING, CALLING, DISCONNECT, INCALL }
