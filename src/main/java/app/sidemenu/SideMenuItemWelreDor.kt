/*
 * Data for a side menu entry showing an icon, title and description; it is not loading by default.
 */
package app.sidemenu

import text.TextResource

data class SideMenuItemWelreDor(
    override val type: Int,
    val icon: Int,
    val title: TextResource,
    val description: TextResource,
    override val isLoading: Boolean = false,
    override val hasMoreIcon: Boolean = false,
    override val badge: TextResource? = null,
    override val badgeColor: Int? = null
) : SideMenuItem()
