/*
 * Keeps a set of reporters and exposes one function that passes each ServiceException to all of
 * them. The function reads the set on every call, so reporters added after it was handed out still
 * get errors.
 */
package app.update2

import app.autoupdate.ExceptionReporter
import app.autoupdate.ExceptionReporterRegistry
import app.service.ServiceException
import javax.inject.Inject

class AppUpdateExceptionHandlerImpl @Inject constructor() : ExceptionReporterRegistry {

    /**
     * Because this is a set, adding the same reporter twice registers it once.
     */
    private val exceptionReporters = mutableSetOf<ExceptionReporter>()

    // Forwards each exception to every registered reporter
    val exceptionReporter: (ServiceException) -> Unit = { exception ->
        exceptionReporters.forEach { exceptionReporter ->
            exceptionReporter.onException(exception)
        }
    }

    override fun addExceptionReporter(exceptionReporter: ExceptionReporter) {
        exceptionReporters.add(exceptionReporter)
    }

    override fun removeExceptionReporter(exceptionReporter: ExceptionReporter) {
        exceptionReporters.remove(exceptionReporter)
    }
}
