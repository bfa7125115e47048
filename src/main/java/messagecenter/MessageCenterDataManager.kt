/*
 * Turns the data layer's message list result into category models, reads the message center flags
 * from remote config, and sends read receipts for message ids. A failed request or missing config
 * falls back to an empty list or false instead of propagating.
 */
package messagecenter

import cab.tallano.core.data.model.requests.MessageIdsListDTO
import config.RemoteConfig
import javax.inject.Inject
import messagecenter.model.MessageCategoryModel
import result.NetworkResult

class MessageCenterDataManager @Inject constructor(
    private val dataLayer: MessageCenterDataLayer,
    private val configDataManager: RemoteConfig,
) {
    suspend fun getMessagesList(): List<MessageCategoryModel> {
        val result = dataLayer.getMessageList()
        return if (result is NetworkResult.Success) {
            result.data.messages.map { messageCategory ->
                MessageCategoryModel(messageCategory)
            }
        } else {
            // Any non-success result yields an empty list, so callers cannot tell a failure from
            // having no messages.
            emptyList()
        }
    }

    fun isMessageCenterAvailable(): Boolean {
        return configDataManager.config?.abTest?.isMessageCenterAvailable() ?: false
    }

    fun isMessageCenterDescDoubleLine(): Boolean {
        return configDataManager.config?.abTest?.isMessageCenterDescDoubleLine ?: false
    }

    suspend fun readMessage(messageIdsList: List<String>) {
        val messageIds = MessageIdsListDTO(messageIdsList)
        dataLayer.readMessage(messageIds)
    }
}
