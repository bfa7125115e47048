/*
 * A header row with a name, a phone number and an optional image URL; isLoading and hasMoreIcon
 * have no defaults, so callers must pass them.
 */
package app.sidemenu

import text.TextResource

data class SideMenuItemHeader(

    override val type: Int,
    val name: String,
    val phoneNumber: String,
    val imageUrl: String?,

    override val isLoading: Boolean,
    override val hasMoreIcon: Boolean,
    override val badge: TextResource? = null,
    override val badgeColor: Int? = null,

) : SideMenuItem()
