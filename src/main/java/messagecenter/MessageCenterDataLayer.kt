/*
 * Calls the message center endpoints on the IO dispatcher through the base network instance: a GET
 * for the message list and a PUT to the read-message endpoint with given ids. Each request is
 * wrapped by asSafeCoroutineBuilder and executed inside the suspend call.
 */
package messagecenter

import app.error.model.BaseResponse
import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import cab.tallano.core.data.model.requests.MessageIdsListDTO
import cab.tallano.core.data.model.responses.MessageCenterResponseDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class MessageCenterDataLayer constructor(private val networkModules: ServiceInstances) : MessageCenterApi {
    /**
     * for getting messages list
     */
    override suspend fun getMessageList() = withContext(Dispatchers.IO) {
        networkModules.baseInstance.GET(
            ApiEndpoints.api + ApiEndpoints.ApiVersionPrefixes.v1 + ApiEndpoints.messagesList,
            MessageCenterResponseDTO::class.java
        )
            .asSafeCoroutineBuilder()
            .execute()
    }

    /**
     * for reading messages
     */
    override suspend fun readMessage(dto: MessageIdsListDTO) = withContext(Dispatchers.IO) {
        // The ids DTO is sent as the request body, and the reply is parsed as a BaseResponse.
        networkModules.baseInstance.PUT(
            ApiEndpoints.api + ApiEndpoints.ApiVersionPrefixes.v1 + ApiEndpoints.readMessage,
            BaseResponse::class.java
        )
            .setPostBody(dto)
            .asSafeCoroutineBuilder()
            .execute()
    }
}
