/*
 * Groups one log entry's id, tag, message, level and type as a value-compared record.
 */
package cab.tallano.evvelix.domain.models

import cab.tallano.evvelix.domain.models.enums.LogLevel
import cab.tallano.evvelix.domain.models.enums.LogType

data class EvveLixLog(
    val id: Long,
    val tag: String,
    val message: String,
    val level: LogLevel,
    val type: LogType
)
