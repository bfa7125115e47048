package app.auth

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class OtpAuthRequestModel(
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("cellphone") val phoneNumber: String,
    @SerializedName("token") val otpCode: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("captcha") val captcha: CaptchaModel? = null,
    @SerializedName("attestation") val attestation: AttestationModel = AttestationModel("numeric", "captcha"),
) : BaseRequest()
