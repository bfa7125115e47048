package app.safety.contact

import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactEvent
import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactInteractor
import kotlinx.coroutines.flow.FlowCollector

/**
 * A helper class responsible for observing and collecting view states
 * from [SafetyAddEditTrustedContactInteractor].
 *
 * This class calls [SafetyAddEditTrustedContactPresenter.setViewState] whenever
 * a [AddEditTrustedContactEvent] is emitted by the interactor.
 *
 * @property interactor The safety trusted contact interactor providing the view state flow.
 */
class ObserveViewStatesJob(
    private val interactor: SafetyAddEditTrustedContactInteractor,
) {
    /**
     * Collects and handles incoming view states from the interactor.
     */
    suspend fun observeViewStates() {
        // collect suspends until the viewState flow completes or the calling coroutine is
        // cancelled; cancel that coroutine to stop observing.
        return interactor.viewState.collect(ViewStateCollector(interactor))
    }

    /**
     * Internal collector that forwards emitted [AddEditTrustedContactEvent] to the presenter.
     *
     * @property interactor The safety trusted contact interactor containing the presenter reference.
     */
    private class ViewStateCollector(
        private val interactor: SafetyAddEditTrustedContactInteractor,
    ) : FlowCollector<AddEditTrustedContactEvent> {
        override suspend fun emit(value: AddEditTrustedContactEvent) {
            // presenter is read again on every emission, and events emitted while it is null are
            // dropped.
            interactor.presenter?.setViewState(value)
        }
    }
}
