package app.call

import cab.snapp.dakal.logger.ValratecLog
import cab.tallano.dakal.contract.Logger

/** The call engine's log lines, handed to the manager's network monitor (builds with monitoring on). */
internal class ValratecStateLogger(private val manager: InAppCallManagerImpl) : Logger {
    override fun log(log: ValratecLog) = manager.log(log.message)
}
