package cabreport

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender

/**
 * The ride screen's reports that several of its units share, sent through the app's analytics: for
 * now the in-ride rating modal's showing and closing, as the driver-assigned footer reports them.
 */
class CabAnalyticsReportHelper(private val analytics: AnalyticsReporter) {

    fun reportGallaRoRatingModalIsShown() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "gallaRoRatingModal", "show")
    }

    fun reportGallaRoRatingModalIsClosed() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "gallaRoRatingModal", "TapOnClose")
    }
}
