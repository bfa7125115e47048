/*
 * Records the latest OTP session, holding the OTP response, phone number, last request time and
 * guide flag. It is annotated for kotlinx.serialization under a fixed serial name and for Gson,
 * where the time is read from the OtpRemainTime key.
 */
package app.auth

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("cab.tallano.authentication.data.LatestOtpSessionModel")
data class LatestOtpSessionModel(
    @SerializedName("mutOtpResponseModel")
    val mutOtpResponseModel: OtpResponseModel,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("OtpRemainTime")
    val lastOtpRequestTime: Long,
    @SerializedName("showOtpGuide")
    val showOtpGuide: Boolean
)
