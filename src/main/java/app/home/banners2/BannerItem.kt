/*
 * Holds one banner's display data as a mutable ServiceItem. The load-failure flags sit in the
 * class body, so the data class equals, hashCode and copy leave them out.
 */
package app.home.banners2

import app.coachmark.ServiceItem
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerSize
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerType

data class BannerItem(
    var imageUrl: String? = null,
    var description: String? = null,
    var actionTitle: String? = null,
    var isDark: Boolean = false,
    var bannerType: BannerType = BannerType.SINGLE_LINE_OVERLAY,
    var parentSectionSize: BannerSize = BannerSize.MEDIUM
) : ServiceItem() {
    /** Set once the banner's icon or image failed to load. */
    var isIconFailed: Boolean = false
    var isImageFailed: Boolean = false

    /**
     * True only when the description has text; a null or "" description both give false.
     */
    fun hasBottomBar(): Boolean = !description.isNullOrEmpty()
}
