package messagecenter

import app.error.model.BaseResponse
import cab.tallano.core.data.model.requests.MessageIdsListDTO
import cab.tallano.core.data.model.responses.MessageCenterResponseDTO
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult

/**
 * The message centre's calls on the app's API: the messages list and marking messages read.
 */
interface MessageCenterApi {
    suspend fun getMessageList(): NetworkResult<NetworkErrorException, MessageCenterResponseDTO>

    suspend fun readMessage(dto: MessageIdsListDTO): NetworkResult<NetworkErrorException, BaseResponse>
}
