/*
 * Side menu row model for user details, with an optional full name, phone number and badge, drawn
 * through the user-row layout id.
 */
package superapp.sidemenu

import androidx.annotation.LayoutRes
import superapp.R

internal data class UserSuperappSideMenuRow(
    val fullName: String? = null,
    val cellPhone: String? = null,
    val badge: TextProvider? = null,
    override val viewHolderType: Int = VIEW_TYPE,
) : ViewTypeProvider {

    companion object {
        @get:LayoutRes
        val VIEW_TYPE: Int = R.layout.super_app_item_profile_menu_user
    }
}
