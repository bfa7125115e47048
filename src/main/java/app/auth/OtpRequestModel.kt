package app.auth

import com.google.gson.annotations.SerializedName

/**
 * The OTP request of the phone-number entry: the cellphone, and the solved captcha when one was asked for.
 */
data class OtpRequestModel(
    @SerializedName("cellphone")
    val cellphone: String?,
    @SerializedName("captcha")
    val captcha: CaptchaModel?,
    @SerializedName("attestation")
    val attestation: AttestationModel
)
