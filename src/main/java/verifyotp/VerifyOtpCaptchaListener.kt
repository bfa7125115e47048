/*
 * Links captcha dialog events to OTP verification, where a refresh asks the interactor for a new
 * verify captcha.
 */
package verifyotp

import alak.config.CaptchaListener
import captcha.CaptchaResult

class VerifyOtpCaptchaListener(
    private val interactor: VerifyOtpInteractor
) : CaptchaListener() {

    override fun onRefreshClicked() {
        interactor.generateCaptchaForVerifyOtpCode()
    }

    override fun onVerificationCodeReceived(captchaVerificationModel: CaptchaResult) {
        // Without an entered OTP code, the solved captcha is dropped and no verification is sent.
        interactor.otpCode?.let {
            interactor.verifyOtp(it, captchaVerificationModel)
        }
    }

}
