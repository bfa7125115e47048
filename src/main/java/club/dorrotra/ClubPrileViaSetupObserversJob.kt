/*
 * Merges the interactor's filter, content, event and expiring-message flows into one collection.
 * Every state they emit goes to the presenter, which passes it on to the view. run suspends until
 * all four flows complete or its coroutine is cancelled.
 */
package club.dorrotra

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import app.prilevia.state.PrileViaState

class ClubPrileViaSetupObserversJob(
    private val interactor: ClubPrileViaInteractor,
) {
    class ViewStateCollector(private val interactor: ClubPrileViaInteractor) :
        FlowCollector<PrileViaState> {
        override suspend fun emit(value: PrileViaState) {
            // Emissions are dropped silently while the interactor has no presenter.
            interactor.presenter?.onReceivedCodeViewState(value)
        }
    }

    suspend fun run() {
        merge(
            interactor.filtersStateFlow,
            interactor.contentStateFlow,
            interactor.eventsFlow,
            interactor.expiringMessageStateFlow,
        ).collect(ViewStateCollector(interactor))
    }
}
