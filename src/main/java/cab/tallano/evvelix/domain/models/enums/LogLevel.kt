/*
 * Log severities for the chat, from DEBUG up to ERROR.
 */
package cab.tallano.evvelix.domain.models.enums

enum class LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
