package eventmanager2

class CompositeLogger(internal val loggers: MutableList<EventLogger> = mutableListOf()) : EventLogger {
    override fun destroy() {
        for (logger in loggers) {
            logger.destroy()
        }
    }

    override fun log(tag: String, message: String?) {
        // Forwards in registration order; a logger registered twice gets each message twice.
        for (logger in loggers) {
            logger.log(tag, message)
        }
    }

    /**
     * To register a logger to [loggers] list
     * it will be destroyed when this composite gets destroyed
     */
    fun registerLogger(logger: EventLogger) {
        loggers += logger
    }
}
