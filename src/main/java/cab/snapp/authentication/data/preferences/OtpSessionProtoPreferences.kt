/*
 * Serializable holder for the latest OTP session, which is null when absent.
 */
package cab.snapp.authentication.data.preferences

import app.auth.LatestOtpSessionModel
import kotlinx.serialization.Serializable

@Serializable
data class OtpSessionProtoPreferences(
    val otpSession: LatestOtpSessionModel? = null,
)
