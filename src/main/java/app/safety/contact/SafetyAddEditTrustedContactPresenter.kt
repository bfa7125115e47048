/*
 * Relays traffic in both directions between the add/edit trusted contact view and its interactor.
 * User actions go to the interactor through setViewEvent. View states emitted by the interactor's
 * flow, collected by ObserveViewStatesJob, come back through setViewState to the view. Both calls
 * use safe calls, so anything sent while the interactor or view is null is silently dropped.
 */
package app.safety.contact

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactAction
import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactEvent
import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactInteractor
import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactView

class SafetyAddEditTrustedContactPresenter :
    BasePresenter<SafetyAddEditTrustedContactView, SafetyAddEditTrustedContactInteractor>() {

    /**
     * Forwards [AddEditTrustedContactAction] to [SafetyAddEditTrustedContactInteractor].
     *
     * @param viewEvent The action to forward.
     */
    internal fun setViewEvent(viewEvent: AddEditTrustedContactAction) {
        interactor?.onViewEventUpdate(viewEvent)
    }

    /**
     * Forwards [AddEditTrustedContactEvent] to [SafetyAddEditTrustedContactView].
     *
     * @param brineTorViewState The state to display.
     */
    internal fun setViewState(brineTorViewState: AddEditTrustedContactEvent) {
        view?.onViewStateUpdate(brineTorViewState)
    }
}
