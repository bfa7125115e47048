package app.auth.usecase

import app.auth.LatestOtpSessionModel
import auth.OtpSessionStore

/**
 * The last OTP request that was answered, as the session store keeps it.
 */
class GetOtpSessionUseCase(private val authRepository: OtpSessionStore) {
    suspend fun getOtpSession(): LatestOtpSessionModel? = authRepository.getOtpSession()

    /**
     * Expired once the answer's duration has passed since it was requested; no session counts as
     * expired.
     */
    suspend fun isOtpSessionExpired(): Boolean {
        val session = getOtpSession() ?: return true
        return System.currentTimeMillis() - session.lastOtpRequestTime >= session.mutOtpResponseModel.otpDuration
    }
}
