/*
 * Holds a selectable settings row: a title, optional selected-value text and a loading flag.
 */
package superapp.setting.item

import androidx.annotation.StringRes
import cab.snapp.superapp.setting.impl.model.SuperAppSettingsItemType

data class SelectableSetting(
    override val settingsItemType: SuperAppSettingsItemType,
    @StringRes val titleStringRes: Int,
    @StringRes val selectedStringRes: Int? = null,
    override val viewHolderType: Int = VIEW_TYPE,
    val loading: Boolean,
) : SettingItem {
    companion object {
        /**
         * This value is unique among the item types here, which use 1, 3 and 4.
         */
        const val VIEW_TYPE = 2
    }
}
