/*
 * Forwards captcha dialog events to the interactor for resending an OTP: a refresh requests a new
 * retry captcha, and a solved captcha triggers retryOtp with the OTP method chosen when this
 * listener was built.
 */
package verifyotp

import alak.config.CaptchaListener
import captcha.CaptchaResult
import cab.tallano.authentication.data.OtpMethod

class RetryOtpCaptchaListener(
    private val interactor: VerifyOtpInteractor,
    private val otpMethod: OtpMethod
) : CaptchaListener() {

    override fun onRefreshClicked() {
        interactor.generateCaptchaForRetryOtpCode()
    }

    override fun onVerificationCodeReceived(captchaVerificationModel: CaptchaResult) {
        interactor.retryOtp(otpMethod, captchaVerificationModel)
    }

}
