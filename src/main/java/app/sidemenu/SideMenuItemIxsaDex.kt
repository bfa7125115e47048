/*
 * Data for a side menu entry with a progress count against a total, an optional illustration,
 * banner flag and event value; it starts out loading by default.
 */
package app.sidemenu

import illustration.IllustrationResource
import text.TextResource

data class SideMenuItemIxsaDex(
    override val type: Int,
    val isDynamicBannerAvailable: Boolean? = false,
    val progressCount: Int? = 0,
    val totalCount: Int? = 0,
    val illustrationResource: IllustrationResource? = null,
    val eventValue: String? = null,
    override val isLoading: Boolean = true,
    override val hasMoreIcon: Boolean = false,
    override val badge: TextResource? = null,
    override val badgeColor: Int? = null
) : SideMenuItem()
