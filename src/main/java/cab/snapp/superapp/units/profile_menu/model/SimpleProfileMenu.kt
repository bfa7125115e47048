/*
 * Describes a plain profile menu row by its menu type and optional badge, with default view holder
 * type 1.
 */
package cab.snapp.superapp.units.profile_menu.model

import cab.snapp.superapp.data.models.Badge

internal data class SimpleProfileMenu(val menuType: SimpleProfileMenuType, val badge: Badge? = null, override val viewHolderType: Int = VIEW_TYPE) : ProfileMenu {
    companion object {
        internal const val VIEW_TYPE = 1
    }
}
