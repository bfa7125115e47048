/*
 * Declares the profile's server calls as suspend functions, so each must run in a coroutine or
 * another suspend function, and each yields a NetworkResult holding either a NetworkErrorException
 * or its response.
 */
package app.profile3

import app.error.model.BaseResponse
import app.user.model.ImpairmentsRequestModel
import app.user.model.ProfileResponseModel
import app.user.model.RegisterEmailRequest
import app.user.model.UpdateProfileRequest
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult

/**
 * The result arrives as a NetworkResult typed with a NetworkErrorException and a response.
 */
interface ProfileService {

    suspend fun registerEmail(request: RegisterEmailRequest): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun updateImpairments(request: ImpairmentsRequestModel): NetworkResult<NetworkErrorException, BaseResponse>

    /**
     * The one call with no argument, and the one whose result carries the profile model rather
     * than a BaseResponse.
     */
    suspend fun requestGetProfile(): NetworkResult<NetworkErrorException, ProfileResponseModel>

    suspend fun editProfile(request: UpdateProfileRequest): NetworkResult<NetworkErrorException, BaseResponse>

}
