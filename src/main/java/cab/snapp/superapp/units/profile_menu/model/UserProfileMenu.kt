/*
 * Describes the user header row of the profile menu: a nullable name and phone, an optional badge
 * and default view holder type 0.
 */
package cab.snapp.superapp.units.profile_menu.model

import cab.snapp.superapp.data.models.Badge

internal data class UserProfileMenu(val fullName: String?, val cellPhone: String?, val badge: Badge? = null, override val viewHolderType: Int = VIEW_TYPE) : ProfileMenu {
    companion object {
        internal const val VIEW_TYPE = 0
    }
}
