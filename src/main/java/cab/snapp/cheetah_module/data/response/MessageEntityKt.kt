/*
 * Builds a core Message from a MessageEntity: the sent time is parsed with the given format, the
 * sender type comes from the 1-based from field, the sender's name and avatar come from whichever
 * user shares that type, and content is mapped to core content.
 */
@file:JvmName("MessageEntityKt")

package cab.snapp.cheetah_module.data.response

import cab.snapp.cheetah_module.model.User
import cab.snapp.cheetah_module.model.toCoreUserType
import cab.tallano.core_messaging.model.Message
import cab.tallano.core_messaging.model.MessageState
import cab.tallano.core_messaging.model.UserType

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Returns a non-null Message marked SENT; an unparseable sentTime makes the format throw
 * ParseException instead.
 */
internal fun MessageEntity.toCoreMessageOrNull(
    chatId: String,
    timeFormat: SimpleDateFormat,
    currentUser: User,
    otherUser: User
) = sentTime.let { sentTime ->

    val timeStamp = timeFormat.parse(sentTime) ?: Date()

    Message(
        chatId = chatId,
        id = id,
        time = timeStamp.time,
        sender = UserType.values()[from - 1].let {
            cab.tallano.core_messaging.model.User(it).apply {
                if (this.type == currentUser.type.toCoreUserType()) {
                    name = currentUser.name
                    avatar = currentUser.avatar
                } else {
                    name = otherUser.name
                    avatar = otherUser.avatar
                }
            }
        },
        content = cab.snapp.cheetah_module.data.model.AbstractContent.convertToCoreModels(content),
        state = MessageState.SENT
    )
}
