package authentication.preferences

import app.auth.LatestOtpSessionModel
import kotlinx.serialization.Serializable

/**
 * What the OTP session store keeps: the last answered OTP request, or none.
 */
@Serializable
data class OtpSessionPreferences(val otpSession: LatestOtpSessionModel? = null)
