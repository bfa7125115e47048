package app.auth.usecase

import app.auth.LatestOtpSessionModel
import app.auth.OtpResponseModel
import auth.OtpSessionStore

/**
 * Keeps the answer of an OTP request for its number, with the time it came; the guide is shown
 * again only for a session that had none before.
 */
class SaveOtpSessionUseCase(private val authRepository: OtpSessionStore) {
    suspend fun saveOtpSession(phoneNumber: String?, response: OtpResponseModel) {
        val last = authRepository.getOtpSession()
        authRepository.saveOtpSession(
            LatestOtpSessionModel(
                mutOtpResponseModel = response,
                phoneNumber = phoneNumber.orEmpty(),
                lastOtpRequestTime = System.currentTimeMillis(),
                showOtpGuide = last == null,
            )
        )
    }

    /** Keeps [otpSession] as it is (the code screen's updates); null forgets the session. */
    suspend fun saveOtpSession(otpSession: LatestOtpSessionModel?) = authRepository.saveOtpSession(otpSession)
}
