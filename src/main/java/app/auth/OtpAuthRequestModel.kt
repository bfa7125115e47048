package app.auth

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/** The code verification's request, as the code screen sends it: the number, the code it got and how. */
data class OtpAuthRequestModel(
    @SerializedName("otp_method") val otpMethod: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("cellphone") val cellphone: String,
    @SerializedName("otp") val otp: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("captcha") val captcha: CaptchaModel? = null,
    @SerializedName("attestation") val attestation: AttestationModel = AttestationModel("numeric", "captcha"),
) : BaseRequest()
