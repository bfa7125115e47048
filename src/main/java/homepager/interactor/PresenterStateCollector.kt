/*
 * Forwards every emitted ViewState to the presenter's updateState, and drops the emission while
 * the presenter is null.
 */
package homepager.interactor

import kotlinx.coroutines.flow.FlowCollector
import superapp.homepager.state.ViewState

class PresenterStateCollector internal constructor (private val interactor: HomePagerInteractor): FlowCollector<ViewState> {
    override suspend fun emit(value: ViewState) {
        interactor.presenter?.updateState(value)
    }
}
