package passkey.model

import com.google.gson.annotations.SerializedName

/**
 * The passkey sign-in's first request: the app's client pair and the cellphone the stored passkey signs in.
 */
data class LoginInitRequest(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecret: String,
    @SerializedName("cellphone")
    val phone: String
)
