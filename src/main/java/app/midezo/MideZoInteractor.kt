/*
 * Drives the carpooling onboarding unit: it injects its dependencies, hands the onboarding pages
 * to the presenter, then closes the flow, reports confirmation and saves the do-not-show choice.
 */
package app.midezo

import app.di4.getCabComponent
import app.datastore.RideDataStoreRepository
import app.ride.state3.CarpoolingOnboardingState
import app.buzzing.NotificationEvent
import androidx.lifecycle.viewModelScope
import cab.tallano.arch.protocol.BaseInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch

class MideZoInteractor : BaseInteractor<MideZoRouter?, MideZoPresenter?>() {

    @Inject
    lateinit var rideDataStoreRepository : RideDataStoreRepository

    @Inject
    lateinit var mideZoManager: CarpoolingOnboardingState

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Must run before mideZoManager is read on the next line, because a lateinit field throws
        // until it is injected.
        activity.application.getCabComponent().inject(this)
        presenter?.onInitialize(mideZoManager.getCarpoolingOnboardingInfo() ?: emptyList())
    }

    fun closeOnboarding() {
        router?.closeOnboarding()
    }

    fun onMideZoVisited() {
        viewModelScope.launch {
            closeOnboarding()
           mideZoManager.onOnboardingAction(NotificationEvent.ConfirmClicked.INSTANCE)
        }
    }

    fun onDoNotShowCheckChanged(checked: Boolean) {
        viewModelScope.launch {
            // The stored value is inverted, so checking the box saves false for showing
            // onboarding.
            rideDataStoreRepository.updateShowCarpoolingOnboarding(!checked)
        }
    }
}
