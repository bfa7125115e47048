/*
 * Converts chat messages between the domain EvveLixMessage and the stored MessageEntity, using a
 * ChatContentSerializer for content and mapping Received, Sent or other state in both directions.
 * Reading falls back to an Unknown message when the entity is null or its state is neither
 * received nor sent. safeRun is a separate helper that runs a block on a non-null receiver and
 * turns any Exception into null.
 */
package app.util

import cab.tallano.evvelix.data.datasources.local.entity.MessageEntity
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.StateHolder
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import entity.MessageState
import chat.message.repository.toEvveLixState

/**
 * A null result cannot tell apart a null receiver, a block that threw, and a block that returned
 * null.
 */
fun <T, H> T?.safeRun(body: T.() -> H): H? {
    var result: H? = null
    if (this != null) {
        try {
            result = this.body()
        } catch (_: Exception) {
        }
    }
    return result
}

internal fun EvveLixMessage.toMessageEntity(chatId: String, serializer: ChatContentSerializer): MessageEntity {
    return MessageEntity(
        chatId = chatId,
        remoteId = this.remoteId,
        content = serializer.serialize(this.content),
        type = this.content.type,
        state =
        when (this) {
            is EvveLixMessage.Received -> {
                MessageState.ReceiveStateValue(this.state.eligibility, this.state.read)
            }
            is EvveLixMessage.Sent -> {
                MessageState.SendStateValue(this.state.delivery, this.state.eligibility)
            }
            else -> {
                // Any subtype other than Received and Sent is stored as UnknownMessageState, with
                // no eligibility, delivery or read values.
                MessageState.UnknownMessageState
            }

        },
        sentDate = this.sentDate
    )
}

internal fun MessageEntity?.toEvveLixMessage(deserializer: ChatContentSerializer): EvveLixMessage {
    return this?.run {
        val content = deserializer.deserialize(this.content, this.type)
        val evveLixStateHolder = this.state.toEvveLixState()
        // The message kind comes from the decoded state holder, not from the content type, so
        // mismatched content is still wrapped.
        if (evveLixStateHolder is StateHolder.Received)
            EvveLixMessage.Received(
                content,
                this.id,
                this.remoteId,
                this.sentDate,
                this.meta,
                evveLixStateHolder
            )
        else if (evveLixStateHolder is StateHolder.Sent)
            EvveLixMessage.Sent(
                content,
                this.id,
                this.remoteId,
                this.sentDate,
                this.meta,
                evveLixStateHolder
            )
        else {
            EvveLixMessage.Unknown(
                state = StateHolder.Unknown,
                content = EvveLixMessageContent.Unknown("invalid content")
            )
        }
    }
        ?: EvveLixMessage.Unknown(
            state = StateHolder.Unknown,
            content = EvveLixMessageContent.Unknown("invalid content")
        )
}
