/*
 * Wraps a single banner with its size and width as one read-only list entry.
 */
package app.home.banners2

import app.coachmark.ListItem
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerSize
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerWidth

data class SingleBanner(
    val bannerSize: BannerSize = BannerSize.MEDIUM,
    val bannerWidth: BannerWidth = BannerWidth.LARGE,
    val banner: BannerItem
) : ListItem {
    /**
     * Uses the banner's itemId, with null turned into "".
     */
    override val id: String
        get() = banner.itemId.orEmpty()
}
