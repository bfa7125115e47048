/*
 * Request body for a one-time code sent to a phone number, serialized with Gson names.
 */
package app.auth

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * Only the phone number is required; the other fields default to null, an empty list or a default
 * AttestationModel.
 */
data class MutOtpRequestModel(
    @SerializedName("cellphone") val phoneNumber: String,
    @SerializedName("preferred_method") val preferredMethod: String? = null,
    @SerializedName("extra_methods") val extraMethods: List<String> = emptyList(),
    @SerializedName("attestation") val attestation: AttestationModel = AttestationModel(),
    @SerializedName("captcha") val captcha: CaptchaModel? = null,
) : BaseRequest()
