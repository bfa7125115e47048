package app.drawable

import app.profile.NotificationStatusSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import messagecenter.MessageCenterNotification

/** The side menu's badge: whether the message center, which the side menu opens, has new messages. */
class SuperappSideMenuNotification @Inject constructor(
    private val messageCenterNotification: MessageCenterNotification,
) : NotificationStatusSource {
    override fun hasNotification(): Flow<Boolean> = messageCenterNotification.hasNotification()
}
