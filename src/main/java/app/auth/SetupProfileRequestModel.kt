/*
 * Request body for setting up a profile, serialized by Gson under the annotated keys; email may be
 * null and referrer defaults to "android".
 */
package app.auth

import com.google.gson.annotations.SerializedName
import app.error.model.BaseRequest

data class SetupProfileRequestModel(
    @SerializedName("email") val email: String?,
    @SerializedName("fullname") val name: String,
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("referrer") val referrer: String = "android",
    @SerializedName("secure_id") val secureId: String
) : BaseRequest()
