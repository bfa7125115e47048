/*
 * Fetches the message center list with one GET to the v1 messages endpoint, parsing the body as
 * MessageCenterResponseDTO and returning it wrapped in a NetworkResult with NetworkErrorException
 * as the error type.
 */
package messagecenter

import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import cab.tallano.core.data.model.responses.MessageCenterResponseDTO
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult

class GetMessageListCoroutine(
    private val dataLayer: TallanoMessageCenterDataLayer,
) {
    /**
     * The URL is plain string concatenation of the three endpoint parts, with no separator
     * inserted between them.
     */
    suspend operator fun invoke(): NetworkResult<out NetworkErrorException, MessageCenterResponseDTO> = dataLayer.networkModules.baseInstance.GET(
        ApiEndpoints.api + ApiEndpoints.ApiVersionPrefixes.v1 + ApiEndpoints.messagesList,
        MessageCenterResponseDTO::class.java,
    ).asSafeCoroutineBuilder().execute()
}
