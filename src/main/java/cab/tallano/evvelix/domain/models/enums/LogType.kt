/*
 * What a chat log entry is about; INTERNAL is the only kind.
 */
package cab.tallano.evvelix.domain.models.enums

enum class LogType {
    INTERNAL
}
