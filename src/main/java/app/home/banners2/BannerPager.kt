/*
 * Groups banners that share one size into a single list entry whose id follows its content.
 */
package app.home.banners2

import app.coachmark.ListItem
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerSize

data class BannerPager(
    var bannerSize: BannerSize = BannerSize.MEDIUM,
    var banners: List<BannerItem> = listOf()
) : ListItem {
    /**
     * The data class hashCode covers bannerSize and banners, so changing either one changes the
     * id.
     */
    override val id: String
        get() = hashCode().toString()
}
