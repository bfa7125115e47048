/*
 * Gson request body that carries a recovery token plus the client id and secret under the
 * annotated keys.
 */
package app.auth

import com.google.gson.annotations.SerializedName
import app.error.model.BaseRequest

data class VerifyRecoverAccountRequestModel(
    @SerializedName("token") val token: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String
) : BaseRequest()
