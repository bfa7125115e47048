/*
 * Process-wide logging point where log and logNetwork pass pretty-printed messages to optional
 * sinks only while debugMode is on, and sendException also hands the throwable to a listener set
 * through setArgusConfig.
 */
package app.argus

import app.util2.toPrettyJsonFromToString

object ArgusLogger {
    internal var networkLog: ((String) -> Unit)? = null
    internal var performanceLog: ((String) -> Unit)? = null
    internal var debugMode: Boolean = false
    private var argusConfig: EnvironmentalImpactListener? = null

    internal fun log(tag: String?, message: String?) {
        if (debugMode) {
            // A null message is sent as an empty string; with no sink set nothing happens.
            performanceLog?.invoke(message?.toPrettyJsonFromToString() ?: "")
        }
    }

    internal fun logE(tag: String, message: String?, throwable: Throwable) {

    }

    internal fun logNetwork(tag: String?, message: String?) {
        if (debugMode) {
            networkLog?.invoke(message?.toPrettyJsonFromToString() ?: "")
        }
    }

    internal fun sendException(tag: String, message: String?, throwable: Throwable) {
        logE(tag, message, throwable)
        // Exceptions thrown by the listener are caught and dropped, so they do not reach the
        // caller.
        try {
            argusConfig?.onNonFatalException(throwable)
        } catch (e: Exception) {
        }
    }

    internal fun setArgusConfig(config: EnvironmentalImpactListener) {
        argusConfig = config
    }
}
