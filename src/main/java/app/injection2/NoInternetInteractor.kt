/*
 * Drives the no-internet screen unit. On creation it injects its fields, reads a remote-config
 * flag and asks the presenter to show the dialog. If NoInternetDialogState says a unit is already
 * showing, it leaves at once instead. popFromBackStack resets that shared flag and retry callback,
 * then walks up the navigation. The presenter calls back into it to leave and to report clicks.
 */
package app.injection2

import androidx.navigation.fragment.NavHostFragment
import analytics.AnalyticsReporter
import app.nointernet.noInternetComponent
import app.nointernet2.NoInternetDialogState
import cab.tallano.arch.protocol.BaseInteractor
import config.RemoteConfig
import illustration.sendEventToMetricaAndWebEngage
import javax.inject.Inject

class NoInternetInteractor : BaseInteractor<ScreenRouter, NoInternetPresenter>(), NoInternetDialogState {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var configDataManager: RemoteConfig

    override fun onUnitCreated() {
        super.onUnitCreated()

        // Injection must come before analytics and configDataManager are read below, or the
        // lateinit fields throw.
        activity.noInternetComponent().inject(this)

        val config = configDataManager.getConfig()

        // A missing config or abTest counts as false, which hides the call-booking button and
        // skips the NIPage event.
        val callBookAvailableInNoInternetPage =
            config?.abTest?.isCallBookAvailableInNoInternetPage
                ?: false

        if (callBookAvailableInNoInternetPage)
            analytics.sendEventToMetricaAndWebEngage("NIPage")

        // Only one no-internet dialog is shown at a time; a second unit leaves right away
        if (!NoInternetDialogState.isUnitShowing) {
            presenter?.showNoInternetDialog(
                activity,
                callBookAvailableInNoInternetPage,
                NoInternetDialogState.retryFunction
            )
        } else {
            popFromBackStack()
        }

        NoInternetDialogState.isUnitShowing = true
    }

    fun popFromBackStack() {
        NoInternetDialogState.isUnitShowing = false
        NoInternetDialogState.retryFunction = {}
        // Try the unit's own navigation first, then the parent host, then the over-the-map graph
        if (navigationController?.navigateUp() == false) {
            val fragment = controller?.parentFragment
            if (fragment is NavHostFragment &&
                fragment.navController?.navigateUp() == false
            )
                controller?.overtheMapNavigationController?.navigateUp()
        }
    }

    fun reportOnCallBookingBtnClick() {
        analytics.sendEventToMetricaAndWebEngage("NIRequestByCall")
    }

    fun reportOnRetryClick() {
        analytics.sendEventToMetricaAndWebEngage("NITryAgain")
    }
}
