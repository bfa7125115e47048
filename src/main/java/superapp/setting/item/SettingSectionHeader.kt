/*
 * Titles a settings section with one string resource; the item type defaults to HEADER and the
 * view type to 1.
 */
package superapp.setting.item

import androidx.annotation.StringRes
import cab.snapp.superapp.setting.impl.model.SuperAppSettingsItemType

data class SettingSectionHeader(
    override val settingsItemType: SuperAppSettingsItemType = SuperAppSettingsItemType.HEADER,
    @StringRes val titleStringRes: Int,
    override val viewHolderType: Int = VIEW_TYPE,
) : SettingItem {
    companion object {
        const val VIEW_TYPE = 1
    }
}
