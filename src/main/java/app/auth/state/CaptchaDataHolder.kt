package app.auth.state

import app.auth.CaptchaModel

class CaptchaDataHolder {
    /**
     * Must be assigned before the first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var captchaData: CaptchaModel
}
