/*
 * Adds a suspend extension on ChangeDestinationInteractor that passes a change-destination
 * accept-or-reject notification to rideDataStoreRepository's update method.
 */
package changedestination

import cab.tallano.core.data.model.UserNotifyChangeDestinationAcceptOrRejectByDriver

suspend fun ChangeDestinationInteractor.acceptOrRejectUpdate(
    notification: UserNotifyChangeDestinationAcceptOrRejectByDriver
) {
    rideDataStoreRepository.updateUserNotifyChangeDestinationAcceptOrRejectByDriver(notification)
}
