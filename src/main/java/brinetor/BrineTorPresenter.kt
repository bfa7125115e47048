/*
 * Relays in both directions between view and interactor: view events go to the interactor, and
 * view states go to the view.
 */
package brinetor

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorInteractor
import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorView
import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorViewEvent
import cab.tallano.safety.impl.units.safety_trusted_contact.ViewState

/**
 * Either call does nothing while its target is not attached.
 */
class BrineTorPresenter : BasePresenter<BrineTorView, BrineTorInteractor>() { internal fun setViewEvent(viewEvent: BrineTorViewEvent) { interactor?.onViewEventUpdate(viewEvent) } internal fun setViewState(brineTorViewState: ViewState) { view?.onViewStateUpdate(brineTorViewState) } }
