/*
 * Forwards every Boolean from the message center notification flow to the interactor's badge
 * update, suspending for as long as the flow keeps emitting.
 */
package profile.menu

import kotlinx.coroutines.flow.FlowCollector

suspend fun ProfileMenuInteractor.setBadges() {
    messageCenterFeatureApi.hasNotification().collect(BadgesCollector(this))
}

private class BadgesCollector(
    private val interactor: ProfileMenuInteractor
) : FlowCollector<Boolean> {

    override suspend fun emit(hasNotification: Boolean) {
        interactor.updateMessageCenterBadge(hasNotification)
    }
}
