package passkey.model

import com.google.gson.annotations.SerializedName

/** The authenticator's new credential (its id, raw id in Base64, type and attestation), sent to finish the registration. */
data class RegisterVerifyRequest(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecret: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("rawId")
    val rawId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("response")
    val response: AttestationResponse
)
