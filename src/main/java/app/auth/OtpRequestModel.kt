package app.auth

import com.google.gson.annotations.SerializedName

/**
 * The OTP request (phone-number entry, and the OTP screen's resend): the cellphone, the solved captcha when
 * one was asked for, and on a resend the method the passenger chose.
 */
data class OtpRequestModel(
    @SerializedName("cellphone")
    val cellphone: String?,
    @SerializedName("captcha")
    val captcha: CaptchaModel?,
    @SerializedName("attestation")
    val attestation: AttestationModel,
    @SerializedName("preferred_method")
    val preferredMethod: String? = null
)
