/*
 * Dispatches one callback value to the OTP interactor according to the index fixed at
 * construction: a captcha response for indexes 0, 1, 2 and any unlisted index, an SMS message
 * string for 3, and an exception for 4. Each cast throws if the value has a different type.
 */
package verifyotp

import app.ui.extensions.NumberFormatUtils
import cab.tallano.core.data.model.responses.GenerateCaptchaResponseModel

class CaptchaResultHandler(private val interactor: VerifyOtpInteractor, private val index: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (index) {
            // The also block is chained on the let result, so setInvalidCaptchaState runs even
            // when toCaptchaResult returns null and no captcha is displayed.
            0 -> VerifyOtpInteractor.toCaptchaResult(p1 as GenerateCaptchaResponseModel)?.let { interactor.alakDialog?.setDisplayedCaptcha(it) }.also { interactor.alakDialog?.setInvalidCaptchaState() }
            1 -> VerifyOtpInteractor.toCaptchaResult(p1 as GenerateCaptchaResponseModel)?.let { interactor.alakDialog?.setDisplayedCaptcha(it) }
            2 -> VerifyOtpInteractor.toCaptchaResult(p1 as GenerateCaptchaResponseModel)?.let { interactor.alakDialog?.setDisplayedCaptcha(it) }
            // Only a non-empty extracted code reaches the presenter; a message with no code is
            // ignored.
            3 -> { NumberFormatUtils.getOtpFromMessage(p1 as String).takeIf { !it.isNullOrEmpty() }?.also { interactor.presenter?.setOtpCode(it) } }
            4 -> { interactor.authAnalyticsReportHelper.reportSmsRetrieverException(p1 as Exception) }
            else -> VerifyOtpInteractor.toCaptchaResult(p1 as GenerateCaptchaResponseModel)?.let { interactor.alakDialog?.setDisplayedCaptcha(it) }.also { interactor.alakDialog?.setInvalidCaptchaState() }
        }
    }
}
