package passkey.model

import com.google.gson.annotations.SerializedName

/**
 * The authenticator's signed assertion, sent to finish the passkey sign-in.
 */
data class LoginVerifyRequest(
    @SerializedName("client_id")
    val clientID: String,
    @SerializedName("client_secret")
    val clientSecret: String,
    @SerializedName("fido_credential_id")
    val fidoCredentialID: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("response")
    val assertionResponse: AssertionResponse
)
