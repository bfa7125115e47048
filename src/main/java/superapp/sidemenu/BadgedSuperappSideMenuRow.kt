/*
 * Data model for a side menu row that shows a menu type with an optional badge and caption, typed
 * by its layout resource id.
 */
package superapp.sidemenu

import androidx.annotation.LayoutRes
import superapp.R

internal data class BadgedSuperappSideMenuRow(
    val menuType: MenuType,
    val badge: TextProvider? = null,
    val caption: String? = null,
    override val viewHolderType: Int = VIEW_TYPE,
) : ViewTypeProvider {

    companion object {
        @get:LayoutRes
        val VIEW_TYPE: Int = R.layout.super_app_item_profile_menu_icon
    }
}
