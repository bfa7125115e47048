/*
 * Stand-in for the chat's core messaging library (not in the tree, served by no registry): the
 * data source the library is built on, as the chat module implements it.
 */
package cab.tallano.core_messaging.domain

import cab.tallano.core_messaging.model.Message
import io.reactivex.Observable
import io.reactivex.Single

/** The server's id and time (epoch milliseconds) for a message it accepted. */
data class SendMessageResponse(val id: Int, val time: Long)

interface IMessageData {
    fun getAllMessages(chatId: String): Single<List<Message>>

    fun getLatestMessage(chatId: String): Single<Message>

    fun sendTextMessage(chatId: String, uid: Int, text: String): Single<SendMessageResponse>

    fun subscribeToRealTimeMessages(): Observable<Message>
}
