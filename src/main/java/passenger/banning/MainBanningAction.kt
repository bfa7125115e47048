/*
 * Handles banning-dialog events for the MAIN source. Display, close and CTA taps are logged to
 * analytics under the same keys the other banning callbacks use, with display tagged
 * "ChoosingCabService". Closing also tells the banning manager the passenger was informed, which
 * starts the five-second window in which setting an origin is blocked.
 */
package passenger.banning

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import app.banning.BanningDialogCallback
import app.banning.PassengerBanningManager
import cab.tallano.banning.api.BanningSource
import javax.inject.Inject

class MainBanningAction @Inject constructor() : BanningDialogCallback {
    @Inject
    lateinit var analytics: AnalyticsReporter

    /**
     * Both fields are field-injected and must be set before any callback runs.
     */
    @Inject
    lateinit var banningDataManager: PassengerBanningManager

    override fun onClose() {
        // Runs before the analytics call, so the origin block starts even if logging throws.
        banningDataManager.passengerInformedAboutBanningState()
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
            "ChoosingCabService"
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
     * Unlike the cab-service and ride-waiting callbacks, this returns true.
     */
    override fun getGetCachedBanningRecord(): Boolean = true
    override fun getBanningSource(): BanningSource = BanningSource.MAIN
}
