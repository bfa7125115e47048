/*
 * Holds one log record and serializes it to a flat JSON string.
 */
package cab.snapp.dakal.logger

import android.util.Log
import cab.tallano.dakal.logger.LogType

import org.json.JSONObject

data class ValratecLog(
    val tag: String,
    val level: Int,
    val message: String,
    val type: LogType,
    val throwable: Throwable?
) {
    /**
     * Turns android.util.Log level constants into names; a value matching none of them, such as 0,
     * gives UNKNOWN.
     */
    private fun translateLevel(level: Int): String {
        return when(level) {
            Log.VERBOSE -> "VERBOSE"
            Log.DEBUG -> "DEBUG"
            Log.INFO -> "INFO"
            Log.WARN -> "WARN"
            Log.ERROR -> "ERROR"
            Log.ASSERT -> "ASSERT"
            else -> "UNKNOWN"
        }
    }

    fun toJsonString(): String {
        val json = JSONObject()
        json.put("TYPE" , type.name)
        json.put("TAG", tag)
        json.put("LEVEL", translateLevel(level))
        json.put("MESSAGE", message)
        // JSONObject.put with a null value removes the key, so records without a throwable have no
        // THROWABLE field.
        json.put("THROWABLE", throwable)
        return json.toString()
    }
}
