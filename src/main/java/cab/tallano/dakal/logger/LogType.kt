package cab.tallano.dakal.logger

/**
 * What a call library log is about.
 */
enum class LogType {
    UNKNOWN
}
