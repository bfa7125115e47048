/*
 * Profile response that Gson fills from JSON, with address, birth date, gender, impairment and
 * impersonation values nested in a ProfileMeta under "meta". mapToProfile flattens the response
 * and its meta into one UserProfile2.
 */
package app.user.model

import app.error.model.BaseResponse
import app.profile2.UserProfile2
import com.google.gson.annotations.SerializedName

data class ProfileResponseModel(
    @SerializedName("email") val email: String?,
    @SerializedName("fullname") val name: String?,
    @SerializedName("cellphone") val cellphone: String? = null,
    @SerializedName("photo_url") val photoUrl: String? = null,
    @SerializedName("referral_code") val referralCode: String? = null,
    @SerializedName("has_message") val hasMessage: Boolean? = false,
    @SerializedName("meta") val profileMeta: ProfileMeta? = null,
    @SerializedName("need_fingerprint") val needFingerPrint: Boolean? = false,
    @SerializedName("email_verified") val emailVerified: Int? = 0,
    @SerializedName("user_id") var tallanoId: String? = null,
) : BaseResponse() {

    /**
     * A null name or cellphone becomes an empty string, while the other values pass through
     * unchanged; a missing meta leaves all five meta-derived fields null.
     */
    fun mapToProfile() = UserProfile2(
        email = email,
        name = name ?: "",
        phoneNumber = cellphone ?: "",
        photoUrl = photoUrl,
        referralCode = referralCode,
        address = profileMeta?.address,
        birthDate = profileMeta?.birthDate,
        gender = profileMeta?.gender,
        needFingerPrint = needFingerPrint,
        impairment = profileMeta?.impairment,
        impersonates = profileMeta?.impersonates,
        emailVerified = emailVerified
    )
}
