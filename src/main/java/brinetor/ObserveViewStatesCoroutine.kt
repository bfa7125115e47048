/*
 * Suspends while collecting the interactor's view-state flow, handing each emitted state to the
 * interactor's presenter, which passes it to the view.
 */
package brinetor

import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorInteractor
import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * invoke returns only when the flow completes or the calling coroutine is cancelled.
 */
class ObserveViewStatesCoroutine(val interactor: BrineTorInteractor) { suspend operator fun invoke() { interactor.viewState.collect(ViewStateCollector(interactor)) } class ViewStateCollector(val interactor: BrineTorInteractor) : FlowCollector<BrineTorViewState> { override suspend fun emit(brineTorViewState: BrineTorViewState) { interactor.presenter?.setViewState(brineTorViewState) } } }
