/*
 * Controls the library's logging through one lazily created DefaultLogger reached via instance;
 * being sealed, only same-package classes in this module can implement it.
 */
package cab.snapp.dakal.logger

import cab.tallano.dakal.contract.Logger

sealed interface LoggingManager {
    fun enableDefaultLogger(enabled: Boolean)
    fun enableStrictMode(enabled: Boolean)
    fun addLogger(logger: Logger)
    fun removeLogger(logger: Logger)
    fun reset()

    companion object {
        private val DEFAULT: DefaultLogger by lazy { DefaultLogger() }

        val instance: LoggingManager get() = DEFAULT
    }
}
