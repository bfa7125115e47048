/*
 * Handles the two choices on a failed passkey-creation screen. Skip reports the skip, goes back
 * through the router and stores a Close result in the current back-stack entry's saved state.
 * Retry reports the retry and routes to the TorraNex destination.
 */
package app.passkey.offer

import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.passkey.api.data.models.CretePasskeyResult
import di2.getPasskeyComponent
import passkey.helper.OfferCreatePasskeyReportHelper as TorraNexReportHelper
import javax.inject.Inject

class TorraNexInteractor : BaseInteractor<TorraNexRouter, FailedCreatePasskeyPresenter>() {

    @Inject
    lateinit var torraNexReportHelper: TorraNexReportHelper

    fun onSkipClicked() {
        torraNexReportHelper.reportCreatePasskeyActivationRetrySkipped()
        router?.onBackPressed(activity)
        // Runs after the back call, so the result lands on whichever entry is current at that
        // point; the null-safe chain writes nothing if the controller or entry is missing.
        navigationController?.currentBackStackEntry?.savedStateHandle?.set(
            "PASSKEY_RETRY_RESULT_KEY",
            CretePasskeyResult.Close
        )
    }

    fun onRetryClicked() {
        torraNexReportHelper.reportCreatePasskeyActivationRetry()
        router?.routeToTorraNex()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        router?.setNavigationController(controller?.getOvertheMapNavigationController())
        // The report helper is injected only here, so both click handlers need onUnitCreated to
        // have run first.
        activity.getPasskeyComponent().inject(this)
    }
}
