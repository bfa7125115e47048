/*
 * A side menu row with an icon, a title and an optional points count; loading, the more-icon flag
 * and the badge default to off or absent.
 */
package app.sidemenu

import androidx.annotation.DrawableRes
import text.TextResource

data class SideMenuItemClub(

    override val type: Int,
    @DrawableRes
    val icon: Int,
    val title: TextResource,
    val points: Long?,

    override val isLoading: Boolean = false,
    override val hasMoreIcon: Boolean = false,
    override val badge: TextResource? = null,
    override val badgeColor: Int? = null

): SideMenuItem()
