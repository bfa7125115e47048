/*
 * The calls callers make on the captcha dialog: giving it settings, a listener and the captcha to
 * show, showing it, then reporting an invalid answer, success, a failure to generate, or closing
 * it.
 */
package captcha

import alak.config.AlakConfig
import alak.config.CaptchaListener
import captcha.model.DisplayedCaptcha

/**
 * The captcha dialog as its callers drive it.
 */
interface CaptchaView {
    fun setInvalidCaptchaState()

    fun close()

    fun onCaptchaVerificationSuccess()

    fun onGenerateCaptchaFailure()

    fun setAlakInteractionListener(alakInteractionListener: CaptchaListener)

    fun setAlakSetting(alakSetting: AlakConfig)

    fun setDisplayedCaptcha(captchaContent: DisplayedCaptcha)

    fun show(alakInteractionListener: CaptchaListener)
}
