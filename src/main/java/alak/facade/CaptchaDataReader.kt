/*
 * Reads the captcha data currently kept in the injected CaptchaDataHolder and returns it as is, so
 * null comes back when nothing is stored.
 */
package alak.facade

import captcha.model.DisplayedCaptcha
import app.auth.state.CaptchaDataHolder
import javax.inject.Inject

class CaptchaDataReader @Inject constructor(
    private val alakDataRepository: CaptchaDataHolder,
) {

    /**
     * @return the stored captcha data
     */
    fun getCaptchaData(): DisplayedCaptcha? {
        return alakDataRepository.captchaData
    }
}
