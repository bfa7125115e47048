/*
 * Gson-mapped captcha answer linking a solution to client and reference ids, with type defaulting
 * to "numeric".
 */
package app.auth

import com.google.gson.annotations.SerializedName

data class CaptchaModel(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("ref_id") val refId: String,
    @SerializedName("solution") val solution: String,
    @SerializedName("type") val type: String = "numeric"
)
