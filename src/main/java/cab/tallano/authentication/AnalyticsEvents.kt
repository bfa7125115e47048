package cab.tallano.authentication

/**
 * Names of the older sign-up units' analytics entries (AnalyticsReporter.trackEntry).
 */
const val OTP_ENTERED = "otp_entered"
const val LOGIN_SUCCESSFUL = "login_successful"
const val LOGIN_FAILED = "login_failed"
const val PROFILE_SAVED = "profile_saved"
