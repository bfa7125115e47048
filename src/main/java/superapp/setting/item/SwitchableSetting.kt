/*
 * Describes a toggle row with title and subtitle string resources; the switch is off unless
 * switchState is passed.
 */
package superapp.setting.item

import androidx.annotation.StringRes
import cab.snapp.superapp.setting.impl.model.SuperAppSettingsItemType

data class SwitchableSetting(
    override val settingsItemType: SuperAppSettingsItemType,
    @StringRes val titleStringRes: Int,
    @StringRes val subtitleStringRes: Int,
    val switchState: Boolean = false,
    override val viewHolderType: Int = VIEW_TYPE,
) : SettingItem {
    companion object {
        const val VIEW_TYPE = 3
    }
}
