/*
 * Stand-in for the chat's core messaging library, which is not in the tree and served by no
 * registry: its models, with the members the chat module calls.
 */
package cab.tallano.core_messaging.model

/** The side of the chat a user is on; the server numbers them from 1 in this order. */
enum class UserType { PASSENGER, DRIVER }

data class User(
    val type: UserType,
    var name: String? = null,
    var avatar: String? = null
)

/** A message's content. */
interface AbstractContent

data class TextContent(val text: String) : AbstractContent

enum class MessageState { PENDING, SENT, FAILED }

data class Message(
    val chatId: String,
    val id: Int?,
    val time: Long,
    val sender: User,
    val content: AbstractContent,
    val state: cab.tallano.core_messaging.model.MessageState
) {
    /** The names the chat's message views read: the content, the time (epoch milliseconds), the state. */
    val messageContent: AbstractContent get() = content
    val date: Long get() = time
    val messageState: MessageState
        get() = when (state) {
            cab.tallano.core_messaging.model.MessageState.SENT -> MessageState.STATE_SENT
            cab.tallano.core_messaging.model.MessageState.FAILED -> MessageState.STATE_FAILED
            cab.tallano.core_messaging.model.MessageState.PENDING -> MessageState.STATE_NOT_SENT
        }

    /** The views' states, in the order they read by ordinal: sent, failed, on its way, seen. */
    enum class MessageState { STATE_SENT, STATE_FAILED, STATE_NOT_SENT, STATE_SEEN }
}
