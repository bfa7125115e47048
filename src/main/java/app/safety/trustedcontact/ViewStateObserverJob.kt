/*
 * Collects the interactor's view state flow, suspending until the flow completes or the caller is
 * cancelled.
 */
package app.safety.trustedcontact

import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsInteractor

class ViewStateObserverJob(
    val interactor: BrineTorSettingsInteractor
) {
    suspend fun observeViewStates() {
        interactor.viewState.collect(ViewStateCollector(interactor))
    }
}
