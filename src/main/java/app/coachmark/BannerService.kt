/*
 * A service entry that also holds an optional list of banner items.
 */
package app.coachmark

import app.home.banners2.BannerItem

class BannerService(
    var banners: List<BannerItem>? = null,
) : Service2(), BannerInIconService
