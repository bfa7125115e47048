/*
 * Carries a row of banners with a shared size and width, plus an optional see-more item, as one
 * list entry.
 */
package app.home.banners2

import app.coachmark.ListItem
import app.coachmark.SeeMoreHolder
import app.coachmark.ServiceItem
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerSize
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerWidth

data class HomeBanners(
    var bannerSize: BannerSize = BannerSize.MEDIUM,
    var bannerWidth: BannerWidth = BannerWidth.LARGE,
    var banners: List<BannerItem> = listOf(),
    override var seeMoreItem: ServiceItem? = null
) : ListItem, SeeMoreHolder {

    /**
     * Uses the first banner's itemId. An empty list or a null itemId gives "", so every such row
     * gets the same id.
     */
    override val id: String
        get() = banners.firstOrNull()?.itemId ?: ""
}
