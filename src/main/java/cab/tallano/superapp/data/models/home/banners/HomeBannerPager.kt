/*
 * A HomeListItem pairing a banner size, MEDIUM by default, with banner services; it has the same
 * fields as HomeSingleBanners but is a separate data class, so equal values never make the two
 * equal.
 */
package cab.tallano.superapp.data.models.home.banners

import cab.tallano.superapp.data.models.home.HomeListItem
import cab.tallano.superapp.data.models.home.service.BannerService

data class HomeBannerPager(var bannerSize: BannerSize = BannerSize.MEDIUM, var banners: List<BannerService> = emptyList()) : HomeListItem
