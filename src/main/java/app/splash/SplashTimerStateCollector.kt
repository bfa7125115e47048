/*
 * Forwards each non-null retry timer state to the presenter, if one is attached; nulls are
 * dropped.
 */
package app.splash

import app.retry.TimerState
import kotlinx.coroutines.flow.FlowCollector

class SplashTimerStateCollector(private val interactor: SplashInteractor) : FlowCollector<TimerState?> {
    override suspend fun emit(state: TimerState?) {
        if (state != null) {
            interactor.presenter?.updateSplashTimerState(state)
        }
    }
}
