package guides

import analytics.AnalyticsReporter
import illustration.sendEventToMetricaAndWebEngage

/** Reports the guide's taps to the app's analytics, under the screen the touch point is on. */
class GuideAnalyticEventsImpl(private val analytics: AnalyticsReporter) : GuideAnalyticEvents {
    override fun sendTapOnCydaNor() = analytics.sendEventToMetricaAndWebEngage("Guide_TapOnVoucherCenter")

    override fun sendTapOnSideMenu() = analytics.sendEventToMetricaAndWebEngage("Guide_TapOnSideMenu")

    override fun sendTapOnBack() = analytics.sendEventToMetricaAndWebEngage("Guide_TapOnBack")

    override fun sendTapOnEntry(entryId: Int) = analytics.sendEventToMetricaAndWebEngage("Guide_TapOnEntry", mapOf("Entry_ID" to entryId))
}
