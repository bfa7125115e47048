package app.messagecenter

import cab.tallano.retention.messagecenter.impl.units.MessageCenterInteractor

/**
 * This coroutine resets the message center notification
 */
class MarkReadNotificationCoroutine constructor(private val interactor: MessageCenterInteractor) {

    suspend operator fun invoke() {
        // Any exception from the reset reaches the caller's coroutine.
        interactor.messageCenterNotification.reset()
    }
}
