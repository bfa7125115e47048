/*
 * Side menu row model for a menu type plus an optional caption, label and badge, drawn through the
 * text-row layout id.
 */
package superapp.sidemenu

import androidx.annotation.LayoutRes
import superapp.R

internal data class TextSuperappSideMenuRow(
    val menuType: MenuType,
    val caption: String? = null,
    val label: String? = null,
    val badge: TextProvider? = null,
    override val viewHolderType: Int = VIEW_TYPE,
) : ViewTypeProvider {

    companion object {
        @get:LayoutRes
        val VIEW_TYPE: Int = R.layout.super_app_item_profile_menu_text
    }
}
