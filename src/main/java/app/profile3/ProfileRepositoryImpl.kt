/*
 * Wraps the remote profile service and keeps the last known passenger profile in a state flow that
 * other code reads or collects. Network methods pass their result straight back to the caller, and
 * in the result's then step they update the cached profile. A fetch replaces the cache with the
 * mapped response, while edits and impairment changes patch a copy of the current profile. If no
 * profile has been cached yet, those patches leave it null, so requestGetProfile has to succeed
 * first for edits to show up locally.
 */
package app.profile3

import app.error.model.BaseResponse
import app.profile2.UserProfile2
import app.user.model.ImpairmentsRequestModel
import app.user.model.ProfileMeta as ProfileMeta2
import app.user.model.RegisterEmailRequest
import app.user.model.UpdateProfileRequest
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import profile.ProfileDataManager
import profile.ProfileDataManager2
import profile.ProfileDataManager3
import result.NetworkResult
import result.then

class ProfileRepositoryImpl @Inject constructor(
    private val dataLayer: ProfileService
) : ProfileDataManager2,
    ProfileStateManager,
    ProfileDataManager,
    ProfileDataManager3 {

    private val profileState: MutableStateFlow<UserProfile2?> = MutableStateFlow(null)

    override suspend fun editProfile(p: UserProfile2): NetworkResult<NetworkErrorException, BaseResponse> {
        val request = UpdateProfileRequest(
            name = p.name,
            meta = ProfileMeta2(
                address = p.address,
                birthDate = p.birthDate,
                gender = p.gender,
                impairment = p.impairment
            )
        )
        val result = dataLayer.editProfile(request)
        result.then {
            // A copy is changed and then assigned, rather than mutating the object the flow
            // already holds, so the flow receives a new value. Impairment is sent to the server
            // here but left unchanged in the cache.
            profile = profile?.copy()?.also {
                it.name = p.name
                it.birthDate = p.birthDate
                it.gender = p.gender
                it.address = p.getSafeAddress()
            }
        }
        return result
    }

    override var profile: UserProfile2?
        get() = profileState.value
        set(value) {
            profileState.value = value
        }

    override suspend fun registerEmail(email: String): NetworkResult<NetworkErrorException, BaseResponse> {
        return dataLayer.registerEmail(RegisterEmailRequest(email = email))
    }

    override suspend fun requestGetProfile(): NetworkResult<NetworkErrorException, BaseResponse> {
        val result = dataLayer.requestGetProfile()
        result.then { profile = it.mapToProfile() }
        return result
    }

    override suspend fun updateImpairments(impairment: List<String>): NetworkResult<NetworkErrorException, BaseResponse> {
        val result = dataLayer.updateImpairments(ImpairmentsRequestModel(impairment))
        result.then { profile = profile?.copy()?.also { it.impairment = impairment } }
        return result
    }

    /**
     * Changes only the cached profile; nothing is sent to the server, and a null profile stays
     * null.
     */
    override fun updatePhoneNumber(phoneNumber: String) {
        val profile = profileState.value?.copy()
        profile?.phoneNumber = phoneNumber
        this.profile = profile
    }

    override val profileFlow: StateFlow<UserProfile2?>
        get() = profileState
}
