package cab.tallano.dakal.contract

import cab.snapp.dakal.logger.ValratecLog

/**
 * Takes the call library's logs.
 */
interface Logger {
    fun log(log: ValratecLog)
}
