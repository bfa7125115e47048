package cab.tallano.passenger.helpers.report

import reporting.ReportManager

/** The older units' report manager: a non-fatal error goes to the app's crash reporter. */
class TallanoReportManager private constructor() {

    fun logNonfatalException(throwable: Throwable) = ReportManager.crashlytics.logNonFatalException(throwable)

    companion object {
        private val instance = TallanoReportManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
