/*
 * Forwards every Boolean from the pro notification flow to the interactor's pro row update,
 * suspending until that flow completes.
 */
package profile.menu

import kotlinx.coroutines.flow.FlowCollector

suspend fun ProfileMenuInteractor.observeProNotification() {
    proApi.hasNotification().collect(ProNotificationCollector(this))
}

private class ProNotificationCollector(
    private val interactor: ProfileMenuInteractor
) : FlowCollector<Boolean> {

    override suspend fun emit(hasNotification: Boolean) {
        interactor.updateProRow(hasNotification)
    }
}
