package alak.facade

import alak.config.AlakConfig
import app.auth.state.SettingHolder
import javax.inject.Inject

class SettingWriter @Inject constructor(
    private val alakSettingRepository: SettingHolder,
) {

    /**
     * Stores captcha setting.
     * @param alakSetting captcha setting to set
     */
    fun setSetting(alakSetting: AlakConfig) {
        // Overwrites the held setting that SettingReader returns from the same holder.
        alakSettingRepository.setting = alakSetting
    }
}
