/*
 * Returns the captcha configuration stored in the injected SettingHolder, or null when nothing has
 * been stored there.
 */
package alak.facade

import alak.config.AlakConfig
import app.auth.state.SettingHolder
import javax.inject.Inject

class SettingReader @Inject constructor(
    private val alakSettingRepository: SettingHolder,
) {

    /**
     * @return Captcha Setting
     */
    fun getSetting(): AlakConfig? {
        return alakSettingRepository.setting
    }
}
