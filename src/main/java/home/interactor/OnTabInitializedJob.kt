/*
 * Relays each view state the interactor emits to the presenter for as long as the calling
 * coroutine keeps collecting. States emitted while no presenter is attached are skipped.
 */
package home.interactor

import app.coachmark.CoachMarkState
import kotlinx.coroutines.flow.FlowCollector

class OnTabInitializedJob(
    private val interactor: HomeInteractor
) {

    suspend operator fun invoke() {
        interactor.viewState.collect(ViewStateCollector(interactor))
    }

    class ViewStateCollector(private val interactor: HomeInteractor) : FlowCollector<CoachMarkState> {
        override suspend fun emit(value: CoachMarkState) {
            interactor.presenter?.updateState(value)
        }
    }
}
