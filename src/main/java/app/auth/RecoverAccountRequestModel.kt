/*
 * Request body carrying an email plus client credentials for account recovery, serialized with
 * Gson names.
 */
package app.auth

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class RecoverAccountRequestModel(
    @SerializedName("email") val email: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String,
) : BaseRequest()
