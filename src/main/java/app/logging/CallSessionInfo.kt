package app.logging

/** The call session that a state belongs to, as the call's signals name it. */
data class CallSessionInfo(val sessionId: String?)
