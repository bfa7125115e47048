/*
 * Models the server's reply to a one-time code request, mapped by Gson names and also marked for
 * kotlinx serialization. Captcha type and lifetime stay private and are read only through the
 * getter and the derived duration.
 */
package app.auth

import app.error.model.BaseResponse
import cab.tallano.authentication.data.OtpMethod
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class OtpResponseModel(

    @SerializedName("method")
    val method: String?,

    @SerializedName("caption")
    val caption: String?,

    @SerializedName("icon_url")
    val iconUrl: String?,

    @SerializedName("AvailableMethods")
    val availableMethods: List<String>?,

    @SerializedName("captcha_type")
    private val captchaType: String?,

    @SerializedName("ttl")
    private val ttl: Int?,
) : BaseResponse() {

    /** Treats a raw `"none"` captcha type as no captcha. */
    fun getCaptchaType(): String? = captchaType?.takeIf { it != "none" }

    /**
     * Multiplies ttl by 1000 and uses 60 when ttl is absent: ttl 10 gives 10000, null gives 60000.
     */
    val otpDuration: Long
        get() = (ttl ?: 60) * 1000L

    companion object {
        /**
         * Builds a fixed SMS-only reply with no captcha and ttl 10, so otpDuration is 10000.
         */
        fun fake(): OtpResponseModel {
            val method = OtpMethod.SMS
            return OtpResponseModel(
                method = method.value,
                caption = null,
                iconUrl = null,
                availableMethods = listOf(method.value),
                captchaType = null,
                ttl = 10
            )
        }
    }
}
