/*
 * A HomeListItem pairing a banner size, MEDIUM by default, with banner services; banners defaults
 * to an empty list, so it is never null unless a caller passes null through Java.
 */
package cab.tallano.superapp.data.models.home.banners

import cab.tallano.superapp.data.models.home.HomeListItem
import cab.tallano.superapp.data.models.home.service.BannerService

data class HomeSingleBanners(var bannerSize: BannerSize = BannerSize.MEDIUM, var banners: List<BannerService> = emptyList()) : HomeListItem
