package app.auth.usecase

import app.auth.AuthService
import auth.OtpSessionStore

/**
 * Whether the phone entry asks for a captcha before the OTP request, and a new captcha from the
 * server.
 */
class CaptchaUseCase(private val authRepository: OtpSessionStore, private val authService: AuthService) {
    suspend fun shouldShowCaptchaForPhoneEntry(): Boolean = authRepository.isCaptchaForcedForPhoneEntry()

    suspend fun generateCaptcha() = authService.generateCaptcha("YOUR_CAPTCHA_PUBLIC_KEY")
}
