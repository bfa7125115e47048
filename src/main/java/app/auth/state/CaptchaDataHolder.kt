/*
 * Mutable holder for the displayed captcha; reading before assignment throws.
 */
package app.auth.state

import captcha.model.DisplayedCaptcha

class CaptchaDataHolder {
    lateinit var captchaData: DisplayedCaptcha
}
