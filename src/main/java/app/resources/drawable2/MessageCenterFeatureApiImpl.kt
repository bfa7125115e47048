/*
 * Fulfils the message-center feature contract by forwarding both queries unchanged: availability
 * goes to the data manager and the notification-flag stream to the notification source, with no
 * state kept here.
 */
package app.resources.drawable2

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import messagecenter.MessageCenterDataManager
import messagecenter.MessageCenterNotification
import notification2.NotificationStatus as MessageCenterFeatureApi

class MessageCenterFeatureApiImpl @Inject constructor(
    private val dataManager: MessageCenterDataManager,
    private val messageCenterNotification: MessageCenterNotification
) : MessageCenterFeatureApi {

  override fun isMessageCenterAvailable(): Boolean {
    return dataManager.isMessageCenterAvailable()
  }

  override fun hasNotification(): Flow<Boolean> {
    return messageCenterNotification.hasNotification()
  }
}
