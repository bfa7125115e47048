/*
 * Stand-in for the chat's core messaging library (not in the tree, served by no registry): the
 * chats' messages held per chat id on the data source the chat module hands in. Messages are
 * fetched, sent (shown as pending until the server answers) and received in real time; a chat is
 * unread while its newest message is from the other side and not yet read.
 */
package cab.tallano.core_messaging

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cab.tallano.core_messaging.domain.IMessageData
import cab.tallano.core_messaging.model.Message
import cab.tallano.core_messaging.model.MessageState
import cab.tallano.core_messaging.model.TextContent
import cab.tallano.core_messaging.model.User
import io.reactivex.disposables.CompositeDisposable

interface ICoreMessaging {
    fun initiateNewChat(chatId: String, user: User)
    fun fetchAndUpdateAllMessages(chatId: String)
    fun getMessages(chatId: String): LiveData<List<Message>>
    fun isConnectedToServer(): LiveData<Boolean>
    fun isNewNotification(chatId: String): LiveData<Message>
    fun isUnread(chatId: String): LiveData<Boolean>
    fun sendTextMessage(chatId: String, user: User, text: String)
    fun updateLastNotificationMessage(chatId: String, user: User)
    fun updateLastReadMessage(chatId: String, user: User)
    fun clearDataExceptChatIds(vararg chatIds: String)
    fun detach()
}

object CoreMessagingFactory {
    fun createCoreMessaging(context: Context, messageData: IMessageData): ICoreMessaging? =
        CoreMessaging(messageData)
}

private class CoreMessaging(private val messageData: IMessageData) : ICoreMessaging {

    private class Chat(val user: User) {
        val messages = MutableLiveData<List<Message>>(emptyList())
        val newNotification = MutableLiveData<Message>()
        val unread = MutableLiveData(false)
        var lastRead: Message? = null
        var lastNotified: Message? = null
    }

    private val chats = HashMap<String, Chat>()
    private val connected = MutableLiveData(true)
    private val disposables = CompositeDisposable()
    private var realtimeStarted = false
    private var nextUid = 0

    override fun initiateNewChat(chatId: String, user: User) {
        chats.getOrPut(chatId) { Chat(user) }
        if (!realtimeStarted) {
            realtimeStarted = true
            disposables.add(messageData.subscribeToRealTimeMessages().subscribe({ received ->
                chats[received.chatId]?.let { chat -> update(chat, chat.messages.value.orEmpty() + received) }
            }, { connected.value = false }))
        }
    }

    override fun fetchAndUpdateAllMessages(chatId: String) {
        val chat = chats[chatId] ?: return
        disposables.add(messageData.getAllMessages(chatId).subscribe({ fetched ->
            connected.value = true
            // Messages still on their way to the server stay at the end.
            update(chat, fetched + chat.messages.value.orEmpty().filter { it.state != MessageState.SENT })
        }, { connected.value = false }))
    }

    override fun getMessages(chatId: String): LiveData<List<Message>> =
        chats[chatId]?.messages ?: MutableLiveData(emptyList())

    override fun isConnectedToServer(): LiveData<Boolean> = connected

    override fun isNewNotification(chatId: String): LiveData<Message> =
        chats[chatId]?.newNotification ?: MutableLiveData()

    override fun isUnread(chatId: String): LiveData<Boolean> = chats[chatId]?.unread ?: MutableLiveData(false)

    override fun sendTextMessage(chatId: String, user: User, text: String) {
        val chat = chats[chatId] ?: return
        val pending = Message(chatId, null, System.currentTimeMillis(), user, TextContent(text), MessageState.PENDING)
        update(chat, chat.messages.value.orEmpty() + pending)
        disposables.add(messageData.sendTextMessage(chatId, nextUid++, text).subscribe({ response ->
            connected.value = true
            replace(chat, pending, pending.copy(id = response.id, time = response.time, state = MessageState.SENT))
        }, {
            replace(chat, pending, pending.copy(state = MessageState.FAILED))
        }))
    }

    override fun updateLastNotificationMessage(chatId: String, user: User) {
        val chat = chats[chatId] ?: return
        chat.lastNotified = chat.messages.value?.lastOrNull()
        chat.newNotification.value = null
    }

    override fun updateLastReadMessage(chatId: String, user: User) {
        val chat = chats[chatId] ?: return
        chat.lastRead = chat.messages.value?.lastOrNull()
        chat.unread.value = false
    }

    override fun clearDataExceptChatIds(vararg chatIds: String) {
        chats.keys.retainAll(chatIds.toSet())
    }

    override fun detach() {
        disposables.clear()
        realtimeStarted = false
    }

    private fun replace(chat: Chat, old: Message, new: Message) {
        update(chat, chat.messages.value.orEmpty().map { if (it === old) new else it })
    }

    private fun update(chat: Chat, messages: List<Message>) {
        chat.messages.value = messages
        val newest = messages.lastOrNull() ?: return
        if (newest.sender.type != chat.user.type) {
            if (newest != chat.lastRead) chat.unread.value = true
            if (newest != chat.lastNotified) chat.newNotification.value = newest
        }
    }
}
