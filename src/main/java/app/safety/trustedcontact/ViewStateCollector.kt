/*
 * Forwards each emitted settings state to the interactor's presenter, which passes it on to the
 * view. When the presenter is null, the state is dropped.
 */
package app.safety.trustedcontact

import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsInteractor
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsState
import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateCollector(val interactor: BrineTorSettingsInteractor) : FlowCollector<BrineTorSettingsState> {
    override suspend fun emit(value: BrineTorSettingsState) {
        interactor.presenter?.setViewState(value)
    }
}
