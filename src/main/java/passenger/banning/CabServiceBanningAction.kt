/*
 * Logs banning-dialog events for the cab-service-type source. Display, close and CTA taps each
 * send one nested analytics event under the same two top-level keys. The display event is tagged
 * "GetPriceEndpoint" and a CTA tap carries the tapped title. Closing here changes no banning
 * state.
 */
package passenger.banning

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import app.banning.BanningDialogCallback
import cab.tallano.banning.api.BanningSource
import javax.inject.Inject

class CabServiceBanningAction @Inject constructor() : BanningDialogCallback {
    /**
     * Field-injected, so no callback may run before injection has filled it.
     */
    @Inject
    lateinit var analytics: AnalyticsReporter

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
            "GetPriceEndpoint"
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

    /**
     * Returns false, as RideWaitingBanningAction does; MainBanningAction returns true.
     */
    override fun getGetCachedBanningRecord(): Boolean = false
    override fun getBanningSource(): BanningSource = BanningSource.CAB_SERVICE_TYPE
}
