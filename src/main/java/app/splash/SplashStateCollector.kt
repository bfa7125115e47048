/*
 * Collects splash states. The initial prefetch state triggers the config and places fetch. Any
 * other non-null state starts the retry timer check and then updates the view. Null is ignored.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import cab.tallano.passenger.app_starter.units.splash.SplashState
import kotlinx.coroutines.flow.FlowCollector

class SplashStateCollector(private val interactor: SplashInteractor) : FlowCollector<SplashState?> {
    override suspend fun emit(state: SplashState?) {
        if (state is SplashState.InitialPrefetchConfig) {
            interactor.getConfigAndPlaces()
        } else if (state != null) {
            interactor.retryHelper.checkRetryTimerStart(interactor.viewModelScope)
            interactor.presenter?.updateSplashView(state)
        }
    }
}
