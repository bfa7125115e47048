/*
 * Relays traffic for the trusted contact settings screen in both directions: view events go to the
 * interactor, and new states go to the view.
 */
package app.safety.trustedcontact

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsInteractor
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsState
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsView
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsViewEvent

class BrineTorSettingsPresenter : BasePresenter<BrineTorSettingsView, BrineTorSettingsInteractor>() {
    internal fun setViewEvent(event: BrineTorSettingsViewEvent) {
        // Each relay does nothing when its reference is null.
        interactor?.onViewEventUpdate(event)
    }

    internal fun setViewState(state: BrineTorSettingsState) {
        view?.onViewStateUpdate(state)
    }
}
