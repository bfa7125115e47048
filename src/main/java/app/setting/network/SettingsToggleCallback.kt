/*
 * Persists a toggled setting locally once its update call's result is passed on. The integer type
 * chooses the flag: 0 newsletter, 1 static info SMS, 2 ride emails, 3 number masking, anything
 * else 2FA. The response is ignored.
 */
package app.setting.network

import app.error.model.BaseResponse

class SettingsToggleCallback(private val manager: SettingsDataManager, private val isEnabled: Boolean, private val type: Int) : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) {
        when (type) {
            0 -> manager.settingsRepository.persistNewsLetterEmailEnability(isEnabled)
            1 -> manager.settingsRepository.persistStaticInfoEnability(isEnabled)
            2 -> manager.settingsRepository.persistRideEmailEnability(isEnabled)
            3 -> manager.settingsRepository.persistNumberMaskingEnability(isEnabled)
            else -> manager.settingsRepository.persistAuth2FAEnability(isEnabled)
        }
    }
}
