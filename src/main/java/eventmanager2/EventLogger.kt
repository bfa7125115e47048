package eventmanager2

/**
 * Default tag used by log() when a caller leaves the tag out.
 */
interface EventLogger {
    companion object {
        const val TAG = "ExampleEventManager"
    }

    /**
     * To destroy logger and unsubscribe from its subjects
     */
    fun destroy() {
    }

    /**
     * To write this event in a file or something else
     * @param tag event tag, a constant that can be understood anywhere that the logic behind the event is
     * @param message message of this log
     */
    fun log(tag: String = TAG, message: String?)
}
