/*
 * Token grant parsed by Gson from snake_case JSON for OTP verification, profile setup and recovery
 * verification. It extends BaseResponse. Every field is nullable, and only loginStatus has a
 * default, which is 1.
 */
package app.auth

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class GrantResponseModel(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("token_type")
    val tokenType: String?,
    @SerializedName("expires_in")
    val expiresIn: Long?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("login_status")
    val loginStatus: Int? = 1,
    @SerializedName("email")
    val email: String?,
    @SerializedName("fullname")
    val fullName: String?,
    @SerializedName("is_pending")
    val isPending: Boolean?,
    @SerializedName("is_new_user")
    val isNewUser: Boolean?,
    @SerializedName("is_email_required")
    val isEmailRequired: Boolean?
) : BaseResponse() {
    companion object {
        /**
         * Builds a fixed instance: access token "fakeToken", expiresIn 4843275524, loginStatus 1
         * and all three flags false, with the other strings empty.
         */
        fun fake(): GrantResponseModel {
            return GrantResponseModel(
                "fakeToken",
                "",
                4843275524,
                "",
                1,
                "",
                "",
                false,
                false,
                false
            )
        }
    }
}
