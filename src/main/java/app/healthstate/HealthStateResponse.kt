/*
 * Gson model of a health state reply extending BaseResponse; every field is nullable, so absent
 * JSON keys leave null.
 */
package app.healthstate

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class HealthStateResponse(@SerializedName("message") val message: HealthStateMessage?, @SerializedName("cta") val cta: HealthStateCta?, @SerializedName("isIranAccess") val isIranAccess: Boolean?, @SerializedName("enabled") val enabled: Boolean?) : BaseResponse()
