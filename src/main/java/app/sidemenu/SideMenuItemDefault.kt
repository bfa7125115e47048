/*
 * A general side menu row with a title, an optional subtitle and an icon resource; loading, the
 * more-icon flag and the badge default to off or absent.
 */
package app.sidemenu

import androidx.annotation.DrawableRes
import text.TextResource

data class SideMenuItemDefault(

    override val type: Int,
    val title: TextResource,
    val subtitle: TextResource?,
    @DrawableRes
    val icon: Int,

    override val isLoading: Boolean = false,
    override val hasMoreIcon: Boolean = false,
    override val badge: TextResource? = null,
    override val badgeColor: Int? = null

) : SideMenuItem()
