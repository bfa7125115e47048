package passkey.model

import com.google.gson.annotations.SerializedName

/** The passkey registration's first request: the app's client pair; the signed-in passenger is the token's. */
data class RegisterInitRequest(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecret: String
)
