/*
 * Binds one chat id and user to an ICoreMessaging instance, so callers can use the chat through
 * ICoreMessagingProxy without passing either. Each method forwards to the ICoreMessaging call of
 * the same name, adding chatId and, where that call takes one, user. isConnectedToServer is the
 * only call that is not scoped to the chat. Creating the proxy starts the chat at once, so
 * initiateNewChat runs before any other call.
 */
package cab.snapp.cheetah_module.data

import cab.tallano.cheetah_module.data.ICoreMessagingProxy

import androidx.lifecycle.LiveData
import cab.tallano.core_messaging.ICoreMessaging
import cab.tallano.core_messaging.model.Message
import cab.tallano.core_messaging.model.User

class CoreMessagingProxy(private val chatId: String, private val user: User, private val coreMessaging: ICoreMessaging) :
    ICoreMessagingProxy {

    /**
     * Runs after the constructor properties are assigned, so chatId and user are already set.
     */
    init {
        initiateNewChat()
    }

    override fun fetchAndUpdateAllMessages() {
        coreMessaging.fetchAndUpdateAllMessages(chatId)
    }

    override fun getMessages(): LiveData<List<Message>> {
        return coreMessaging.getMessages(chatId)
    }

    override fun initiateNewChat() {
        coreMessaging.initiateNewChat(chatId, user)
    }

    override fun isConnectedToServer(): LiveData<Boolean> {
        return coreMessaging.isConnectedToServer()
    }

    override fun isNewNotification(): LiveData<Message> {
        return coreMessaging.isNewNotification(chatId)
    }

    override fun isUnread(): LiveData<Boolean> {
        return coreMessaging.isUnread(chatId)
    }

    override fun sendTextMessage(text: String) {
        coreMessaging.sendTextMessage(chatId, user, text)
    }

    override fun updateLastNotificationMessage() {
        coreMessaging.updateLastNotificationMessage(chatId, user)
    }

    override fun updateLastReadMessage() {
        coreMessaging.updateLastReadMessage(chatId, user)
    }
}
