package cab.tallano.evvelix.domain.models

import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent

/**
 * This sealed interface defines the structure of a message within EvveLix.
 *
 * It models three types of messages: [Unknown], [Received] and [Sent].
 * - [Unknown]: Represents a message whose direction is not known.
 * - [Received]: Represents a message that this client has received. It includes details about its read status.
 * - [Sent]: Represents a message that this client has sent. It includes details about its delivery status.
 *
 * Every message type contains its content, timestamps, and state information.
 *
 * @property localId A local identifier for the message.
 * @property remoteId A remote identifier for the message.
 * @property sentDate The timestamp indicating when the message was sent or received.
 * @property meta A String containing additional metadata about the message.
 */
sealed interface EvveLixMessage {
    /**
     * Only content and state are required. Every id, date and meta defaults to null, so a message
     * can be built before any identifier exists.
     */
    val localId: Long?
    val remoteId: String?
    val sentDate: Long?
    val meta: String?
    val content: EvveLixMessageContent
    /**
     * Each subtype narrows this to its own StateHolder subtype, so a message's direction and its
     * state kind always match. Branching on the message type yields the typed state without a
     * cast.
     */
    val state: StateHolder

    /**
     * Unlike Received and Sent, content comes after the defaulted fields here. Positional
     * construction must therefore pass all four first, so named arguments are the practical form.
     */
    data class Unknown(
        override val localId: Long? = null,
        override val remoteId: String? = null,
        override val sentDate: Long? = null,
        override val meta: String? = null,
        override val content: EvveLixMessageContent,
        override val state: StateHolder.Unknown,
    ) : EvveLixMessage

    /**
     * Represents a message received by this EvveLix client.
     * This data class is specifically for inbound messages and includes the `state` to indicate whether the message has been read.
     *
     * @property state The [StateHolder.Received] holding the eligibility and read status of this received message.
     */
    data class Received(
        override val content: EvveLixMessageContent,
        override val localId: Long? = null,
        override val remoteId: String? = null,
        override val sentDate: Long? = null,
        override val meta: String? = null,
        override val state: StateHolder.Received,
    ) : EvveLixMessage

    /**
     * Represents a message sent by this EvveLix client.
     * This data class is specifically for outbound messages and includes the `state` to indicate the message's delivery progress.
     *
     * @property state The [StateHolder.Sent] holding the delivery status and eligibility of this sent message.
     */
    data class Sent(
        override val content: EvveLixMessageContent,
        override val localId: Long? = null,
        override val remoteId: String? = null,
        override val sentDate: Long? = null,
        override val meta: String? = null,
        override val state: StateHolder.Sent,
    ) : EvveLixMessage
}
