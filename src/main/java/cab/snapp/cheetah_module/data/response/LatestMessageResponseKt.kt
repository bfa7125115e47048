/*
 * Converts the latest-message response into a core Message by parsing the sent time with the given
 * format, taking the sender's name and avatar from whichever of the two users matches the sender
 * type, and mapping the content to core content.
 */
@file:JvmName("LatestMessageResponseKt")

package cab.snapp.cheetah_module.data.response

import cab.snapp.cheetah_module.model.User
import cab.snapp.cheetah_module.model.toCoreUserType
import cab.tallano.core_messaging.model.Message
import cab.tallano.core_messaging.model.MessageState
import cab.tallano.core_messaging.model.UserType

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Returns null when data or its sentTime is null, so a response without a message produces no
 * Message.
 */
fun LatestMessageResponse.toCoreMessageOrNull(
    chatId: String,
    timeFormat: SimpleDateFormat,
    currentUser: User,
    otherUser: User
): Message? =
    data?.let { messageEntity ->
        messageEntity.sentTime?.let { sentTime ->

            val timeStamp = timeFormat.parse(sentTime) ?: Date()

            // from is 1-based, so from = 1 picks the first UserType constant, and a value outside
            // 1 to the constant count throws ArrayIndexOutOfBoundsException.
            Message(
                chatId = chatId,
                id = messageEntity.id,
                time = timeStamp.time,
                sender = UserType.values()[messageEntity.from - 1].let {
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
                content = cab.snapp.cheetah_module.data.model.AbstractContent.convertToCoreModels(messageEntity.content),
                state = MessageState.SENT
            )
        }
    }
