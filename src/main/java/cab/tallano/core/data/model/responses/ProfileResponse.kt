package cab.tallano.core.data.model.responses

import app.user.model.ProfileMeta
import com.google.gson.annotations.SerializedName

/**
 * The signed-in passenger's profile as the config carries it (its keys are those of the profile
 * endpoint's model, ProfileResponseModel).
 */
data class ProfileResponse(
    @SerializedName("email") val email: String? = null,
    @SerializedName("fullname") val fullname: String? = null,
    @SerializedName("cellphone") val cellphone: String? = null,
    @SerializedName("photo_url") val photoUrl: String? = null,
    @SerializedName("referral_code") val referralCode: String? = null,
    @SerializedName("meta") val profileMeta: ProfileMeta = ProfileMeta(),
    @SerializedName("need_fingerprint") val isNeedFingerPrint: Boolean = false,
    @SerializedName("email_verified") val emailVerified: Int? = 0,
    @SerializedName("user_id") val tallanoId: String? = null,
    @SerializedName("universal_id") val universalId: String? = null,
)
