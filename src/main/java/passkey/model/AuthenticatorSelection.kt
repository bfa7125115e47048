/*
 * Gson-mapped authenticator preferences; only authenticatorAttachment is required, and the other
 * three fields are null when the JSON omits them.
 */
package passkey.model

import com.google.gson.annotations.SerializedName

data class AuthenticatorSelection(
    @SerializedName("authenticatorAttachment")
    val authenticatorAttachment: String,
    @SerializedName("requireResidentKey")
    val requireResidentKey: Boolean?,
    @SerializedName("residentKey")
    val residentKey: String?,
    @SerializedName("userVerification")
    val userVerification: String?
)
