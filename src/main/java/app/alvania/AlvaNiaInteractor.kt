/*
 * Drives a safety screen: on creation it fills its injected fields from the activity's safety
 * component, then tells the presenter whether the RalvaVia entry is available, what the saved
 * talking state is and whether support calls are shown. Tap handlers dial numbers taken from
 * safetyDataManager, and each reported tap goes to both Firebase and AppMetrica, the AppMetrica
 * copy nested under "TalviVia" > "tap". The talking state is read from and written to
 * SosRepository inside viewModelScope.
 */
package app.alvania

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import safety.api.SafetyDataManager
import app.safety.di.getSafetyComponent
import app.sos.model.SosRepository
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.report.analytics.AnalyticsEventProviders
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import dalrilin.Dalrilin

class AlvaNiaInteractor :
    BaseInteractor<AlvaNiaRouter, AlvaNiaPresenter>() {
    @Inject lateinit var analytics: AnalyticsReporter

    @Inject lateinit var safetyDataManager: SafetyDataManager

    @Inject lateinit var dalrilin: Dalrilin

    @Inject lateinit var sosDataManager: SosRepository

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Must come before any injected field is read, because each lateinit field throws
        // UninitializedPropertyAccessException until it is set.
        getActivity().getSafetyComponent().inject(this)
        // RalvaVia is offered only when the screen was reached from ride history or a ride id is
        // known; otherwise it is reported unavailable without asking the repository.
        if (sosDataManager.hasNavigatedFromRideHistory || sosDataManager.rideId != null) {
            val isServiceAvailable = sosDataManager.isRalvaViaAvailable()
            presenter?.onRalvaViaServiceAvailability(isServiceAvailable)
            if (isServiceAvailable) {
                viewModelScope.launch {
                    // first() takes the flow's current value once, so later changes to the talking
                    // state are not forwarded to the presenter.
                    presenter?.setCanTalkState(sosDataManager.getCanTalk().first())
                }
            }
        } else {
            presenter?.onRalvaViaServiceAvailability(false)
        }
        presenter?.handleCallSupportVisibility(safetyDataManager.isAlvaNiaEnable())
    }

    fun callTallanoSupport() {
        dalrilin.openDialer(safetyDataManager.getCallCenterNumber())
    }

    fun callSafetyTeam() {
        dalrilin.openDialer(safetyDataManager.getSosPhoneNumber())
    }

    fun reportCallTallanoSupportClicked() {
        sendAlvaNiaFirebaseEvent("CallTallanoSupport")
        sendAlvaNiaAppMetricaEvent("CallTallanoSupport")
    }

    fun reportCallSafetyTeamClicked() {
        sendAlvaNiaFirebaseEvent("CallSafetyTeam")
        sendAlvaNiaAppMetricaEvent("CallSafetyTeam")
    }

    /**
     * Keys are nested under "TalviVia" and "tap". For example, ("RalvaVia", "RalvaVia")
     * gives TalviVia > tap > RalvaVia > RalvaVia.
     */
    private fun sendAlvaNiaAppMetricaEvent(vararg keys: String) {
        analytics.sendAppMetricaNestedEvent(NAVIGATION_NAME, "tap", *keys)
    }

    private fun sendAlvaNiaFirebaseEvent(eventName: String) {
        analytics.sendAnalyticEvent(
            provider = AnalyticsEventProviders.Firebase,
            event = eventName,
        )
    }

    fun navigateToRalvaVia() {
        sendAlvaNiaAppMetricaEvent("RalvaVia", "RalvaVia")
        sendAlvaNiaFirebaseEvent(eventName = "RalvaVia")
        router?.navigateToRalvaVia()
    }

    /**
     * Returns the launched Job, so the caller does not wait for the save, and the save is
     * cancelled along with viewModelScope.
     */
    fun saveTalkingState(canTalk: Boolean) = viewModelScope.launch { sosDataManager.saveCanTalk(canTalk) }

    fun navigateBack() {
        router?.navigateBack()
    }

    fun getOverTheMapNavController(): NavController? {
        return controller?.getOvertheMapNavigationController()
    }

    companion object {
        private const val NAVIGATION_NAME = "TalviVia"
    }
}
