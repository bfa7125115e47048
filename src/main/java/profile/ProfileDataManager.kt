package profile

import app.error.model.BaseResponse
import app.profile2.UserProfile2
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.StateFlow
import result.NetworkResult

/**
 * The signed-in user's profile: set from the config at the start, edited by the profile screens
 * (each edit is sent to the server and kept here once it succeeds), and observed as a flow.
 */
interface ProfileDataManager : ProfileDataManager2 {
    override var profile: UserProfile2?

    val profileFlow: StateFlow<UserProfile2?>

    suspend fun editProfile(p: UserProfile2): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun registerEmail(email: String): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun updateImpairments(impairment: List<String>): NetworkResult<NetworkErrorException, BaseResponse>

    fun updatePhoneNumber(phoneNumber: String)
}
