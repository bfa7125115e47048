package alak.facade

import captcha.model.DisplayedCaptcha
import app.auth.state.CaptchaDataHolder
import javax.inject.Inject

class CaptchaDataWriter @Inject constructor(
    private val alakDataRepository: CaptchaDataHolder,
) {

    /**
     * Stores captcha data.
     * @param captchaModel captcha data to set
     */
    fun setCaptchaData(captchaModel: DisplayedCaptcha) {
        // Overwrites the held model that CaptchaDataReader reads from the same holder; the latest
        // call wins.
        alakDataRepository.captchaData = captchaModel
    }
}
