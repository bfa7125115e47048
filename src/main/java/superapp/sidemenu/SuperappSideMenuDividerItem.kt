/*
 * Row model for a divider line in the side menu that carries only its layout-based view type.
 */
package superapp.sidemenu

import androidx.annotation.LayoutRes
import superapp.R

internal data class SuperappSideMenuDividerItem(
    override val viewHolderType: Int = VIEW_TYPE,
) : ViewTypeProvider {

    companion object {
        @get:LayoutRes
        val VIEW_TYPE: Int = R.layout.super_app_side_menu_item_divider
    }
}
