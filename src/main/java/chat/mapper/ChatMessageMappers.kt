/*
 * Converts between the chat v2 network models and the EvveLixMessage domain types. Outgoing
 * messages become text or live-location request bodies, and fetched message items become Sent or
 * Received messages. Send responses become EvveLixSendResponse. Incoming content arrives as a JSON
 * tree whose integer "type" field picks the Gson target class, and the sender field decides which
 * side the message belongs to. Timestamps from message items and send responses both go through
 * one shared per-thread formatter, and they fall back to 0 when missing or unparseable.
 */
package chat.mapper

import app.error.model.BaseRequest
import cab.tallano.chat.api.model.Reply
import cab.tallano.chat.impl.gallaro.data.remote.v2.models.MessageStatus
import cab.tallano.chat.impl.gallaro.data.remote.v2.models.MessageType
import cab.tallano.chat.impl.gallaro.data.remote.v2.models.UserType
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.StateHolder
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import cab.tallano.evvelix.domain.models.enums.LocationActionType
import cab.tallano.evvelix.domain.models.enums.ReceiveState
import cab.tallano.evvelix.domain.models.enums.SendState
import cab.tallano.evvelix.domain.models.res.EvveLixSendResponse
import chat.gallaro.models.LiveLocationContentRequest
import chat.gallaro.models.LiveLocationContentResponseWrapper
import chat.gallaro.models.MessageItemResponse
import chat.gallaro.models.PredefinedMessageResponse
import chat.gallaro.models.SendMessageResponse
import chat.gallaro.models.TextContentRequest
import chat.gallaro.models.TextContentResponse
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Locale.US keeps digit parsing independent of the device locale. The time zone is the device
 * default. SimpleDateFormat is not thread-safe, so each thread gets its own.
 */
private val dateFormats = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US) }

/**
 * Returns the formatter bound to the current thread. withInitial creates it on first use, so get()
 * yields a formatter on every thread.
 */
private val dateFormat: SimpleDateFormat
    get() = dateFormats.get()!!

/**
 * Wraps the strings unchanged as smart replies, so an empty list gives an empty Smart reply.
 */
fun List<String>.asReply(): Reply {
    return Reply.Smart(this@asReply)
}

/**
 * Missing fields become ride state 0 and an empty text list rather than null.
 */
fun PredefinedMessageResponse.asReply(): Reply {
    return Reply.Predefined(
        rideState = this.rideStatus ?: 0,
        texts = this.texts ?: listOf(),
    )
}

/**
 * Builds the request body for an outgoing message. Only Text and LiveLocation content are
 * supported, and any other content throws IllegalStateException through error(). A null localId is
 * sent as -1.
 */
fun EvveLixMessage.asRequest(): BaseRequest {
    return when (val messageContent = this.content) {
        is EvveLixMessageContent.Text ->
            TextContentRequest(
                content =
                    TextContentRequest.Content(
                        text = messageContent.text,
                        type = MessageType.TEXT.value,
                        smartReply =
                            messageContent.smartReply?.run {
                                // The smart-reply block is sent only when the text content has
                                // one; otherwise the request field is null.
                                TextContentRequest.Content.SmartReplyRequest(isUsed, index, msgId)
                            },
                    ),
                localId = this.localId ?: -1L,
            )

        is EvveLixMessageContent.LiveLocation ->
            LiveLocationContentRequest(
                content =
                    LiveLocationContentRequest.Content(
                        text = "",
                        type = MessageType.LIVE_LOCATION.value,
                        liveLocation =
                            LiveLocationContentRequest.Content.LiveLocationRequest(
                                action = messageContent.actionType.value,
                                lat = messageContent.lat,
                                lng = messageContent.lng,
                            ),
                    ),
                localId = this.localId ?: -1L,
            )

        else -> error("This content type is not handled: ${this.content::class.java}")
    }
}

/**
 * Reads the type field first, then deserialises the content into the response class for that type.
 * The sender decides between Sent and Received, and the status is mapped onto the delivery or read
 * state for that side.
 */
fun MessageItemResponse.asEvveLixMessage(gson: Gson): EvveLixMessage {
    val messageType =
        try {
            // A null content or a missing type field gives null, which falls to the else branch.
            // Reading that throws, such as a non-object content or a non-numeric type, gives
            // UNKNOWN's value instead.
            content?.asJsonObject?.get("type")?.asInt
        } catch (ex: Exception) {
            MessageType.UNKNOWN.value
        }

    val messageContent =
        when (messageType) {
            // The old and current text types share one content shape and are parsed the same way.
            MessageType.TEXT.value, MessageType.TEXT_OLD.value -> {
                val textContent = gson.fromJson(content, TextContentResponse::class.java)
                EvveLixMessageContent.Text(
                    text = textContent.text.orEmpty(),
                    smartReply =
                        textContent.smartReply?.run {
                            // Missing smart-reply fields default to index 0, not used, and message
                            // id -1.
                            EvveLixMessageContent.SmartReply(
                                index = index ?: 0,
                                isUsed = isUsed ?: false,
                                msgId = messageId ?: -1
                            )
                        },
                )
            }

            MessageType.LIVE_LOCATION.value -> {
                val liveLocationContent = gson.fromJson(content, LiveLocationContentResponseWrapper::class.java)
                val actionType =
                    if (liveLocationContent.liveLocation.action == LocationActionType.START_SHARING.value) {
                        LocationActionType.START_SHARING
                    } else {
                        LocationActionType.STOP_SHARING
                    }

                EvveLixMessageContent.LiveLocation(
                    actionType,
                    liveLocationContent.liveLocation.lat,
                    liveLocationContent.liveLocation.lng,
                )
            }

            else -> EvveLixMessageContent.Unknown(content.toString())
        }

    val dateTime =
        if (this.sentTime != null) {
            try {
                // parse reads only the leading match, so any text after the seconds is ignored. A
                // string that does not begin in this pattern throws, and the result falls back to
                // 0.
                dateFormat.parse(this.sentTime!!)?.time ?: 0L
            } catch (ex: Exception) {
                0L
            }
        } else {
            0L
        }

    // Messages from the passenger become Sent. Every other sender value becomes Received.
    return if (this.from == UserType.PASSENGER.value) {
        // The remote id is the string form of id, and the second argument is null for both sides.
        EvveLixMessage.Sent(
            messageContent,
            null,
            id.toString(),
            dateTime,
            state =
                StateHolder.Sent(
                    eligibility = SendState.Eligibility.ELIGIBLE,
                    delivery =
                        when (status) {
                            // Unrecognised status values map to UNKNOWN rather than failing.
                            MessageStatus.SENT.value -> SendState.Delivery.SENT
                            MessageStatus.DELIVERED.value -> SendState.Delivery.DELIVERED
                            MessageStatus.SEEN.value -> SendState.Delivery.SEEN
                            else -> SendState.Delivery.UNKNOWN
                        },
                ),
        )
    } else {
        EvveLixMessage.Received(
            messageContent,
            null,
            id.toString(),
            dateTime,
            state =
                StateHolder.Received(
                    eligibility =
                        if (messageContent is EvveLixMessageContent.Unknown) {
                            // Received messages whose content fell to Unknown are marked
                            // NOT_SUPPORTED, and all mapped content is ELIGIBLE.
                            ReceiveState.Eligibility.NOT_SUPPORTED
                        } else {
                            ReceiveState.Eligibility.ELIGIBLE
                        },
                    read =
                        when (status) {
                            // Both SENT and DELIVERED count as unread for the receiver; only SEEN
                            // counts as read.
                            MessageStatus.SENT.value -> ReceiveState.Read.UNREAD
                            MessageStatus.DELIVERED.value -> ReceiveState.Read.UNREAD
                            MessageStatus.SEEN.value -> ReceiveState.Read.HAS_READ
                            else -> ReceiveState.Read.UNKNOWN
                        },
                ),
        )
    }
}

/**
 * True only for live-location content whose action is START_SHARING; any other content type gives
 * false.
 */
val EvveLixMessage.isStartedLiveLocation: Boolean
    get() {
        return (content as? EvveLixMessageContent.LiveLocation)?.actionType == LocationActionType.START_SHARING
    }

/**
 * Pairs the caller's local id with the server id and the parsed send time. The time falls back to
 * 0 when it is absent or unparseable, the same way as in asEvveLixMessage.
 */
fun SendMessageResponse.map(localId: Long): EvveLixSendResponse =
    EvveLixSendResponse(
        localId = localId,
        remoteId = this.id.toString(),
        sentDate =
            if (this.sentTime != null) {
                try {
                    dateFormat.parse(this.sentTime!!)?.time ?: 0L
                } catch (ex: Exception) {
                    0L
                }
            } else {
                0L
            },
    )
