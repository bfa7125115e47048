/*
 * Watches the popup-showing flow, and once it emits false while content is ready, notifies that
 * the screen is usable and cancels the interactor's stateJob.
 */
package home.interactor

import kotlinx.coroutines.flow.FlowCollector

class ObservePopupStateCoroutine(
    private val interactor: HomeInteractor
) {
    suspend fun invoke() {
        interactor.superAppPopupStateApi.isPopupShowing().collect(PopupStateCollector(interactor))
    }

    class PopupStateCollector(
        private val interactor: HomeInteractor
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (!value && interactor.contentReady) {
                interactor.notifyScreenUsable()
                interactor.stateJob?.cancel()
            }
        }
    }
}
