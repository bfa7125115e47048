/*
 * Logs banning-dialog events for the ride-waiting source. Display, close and CTA taps each send
 * one nested analytics event. The display event is tagged "START_RIDE_ENDPOINT" and a CTA tap
 * carries the tapped title.
 */
package passenger.banning

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import app.banning.BanningDialogCallback
import cab.tallano.banning.api.BanningSource
import javax.inject.Inject

class RideWaitingBanningAction @Inject constructor() : BanningDialogCallback {
    @Inject
    lateinit var analytics: AnalyticsReporter

    /**
     * Only logs; unlike MainBanningAction.onClose, this does not start the origin block.
     */
    override fun onClose() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "AldeZa",
            "Banning",
            "CloseModal"
        )
    }

    override fun onDisplay() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "AldeZa",
            "Banning",
            "DisplayModal",
            "START_RIDE_ENDPOINT"
        )
    }

    override fun onClickCta(ctaTitle: String) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "AldeZa",
            "Banning",
            "TapCTA",
            ctaTitle
        )
    }

    override fun getGetCachedBanningRecord(): Boolean = false
    override fun getBanningSource(): BanningSource = BanningSource.RIDE_WAITING
}
