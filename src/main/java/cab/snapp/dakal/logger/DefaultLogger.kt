/*
 * Forwards each log record to every registered logger, then, if its own handling is enabled,
 * throws on error records while strict mode is on. The flags are atomic, and reset clears the
 * loggers and restores enabled, non-strict settings.
 */
package cab.snapp.dakal.logger

import android.util.Log

import cab.snapp.dakal.exceptions.ValratecException

import cab.tallano.dakal.contract.Logger

import java.util.concurrent.atomic.AtomicBoolean

class DefaultLogger: Logger, LoggingManager {
    private val loggers: HashSet<Logger> = hashSetOf()
    private val isEnabled = AtomicBoolean(true)
    private val isStrictModeEnabled = AtomicBoolean(false)

    private fun internalLog(log: ValratecLog) {
        when (log.level) {
            Log.ERROR -> {
                // In strict mode, error logs are rethrown
                if (isStrictModeEnabled.get()) {
                    // Throws to whoever called log, after the registered loggers have already
                    // received the record; a record without a throwable raises UnknownException
                    // instead.
                    throw log.throwable ?: ValratecException.UnknownException()
                }
            }
        }
    }

    override fun enableDefaultLogger(enabled: Boolean) {
        isEnabled.set(enabled)
    }

    override fun enableStrictMode(enabled: Boolean) {
        isStrictModeEnabled.set(enabled)
    }

    override fun addLogger(logger: Logger) {
        loggers.add(logger)
    }

    override fun removeLogger(logger: Logger) {
        loggers.removeAll { it == logger }
    }

    override fun reset() {
        loggers.clear()
        isEnabled.set(true)
        isStrictModeEnabled.set(false)
    }

    override fun log(log: ValratecLog) {
        loggers.forEach { it.log(log) }
        // When the default logger is disabled, internalLog is skipped, so strict mode then has no
        // effect.
        if (isEnabled.get()) internalLog(log)
    }
}
