package app.profile3

import app.error.model.BaseResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult

/**
 * Fetches the profile again from the server; the profile held is replaced once it arrives.
 */
interface ProfileStateManager {
    suspend fun requestGetProfile(): NetworkResult<NetworkErrorException, BaseResponse>
}
