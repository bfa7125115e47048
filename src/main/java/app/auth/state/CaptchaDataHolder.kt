package app.auth.state

import alak.captcha.CaptchaModel

class CaptchaDataHolder {
    /**
     * Must be assigned before the first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var captchaData: CaptchaModel
}
