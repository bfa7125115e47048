/*
 * A HomeListItem with a string id, an integer state defaulting to 1, a size defaulting to MEDIUM,
 * and dynamic services; banners defaults to null rather than an empty list, so readers must check
 * for null.
 */
package cab.tallano.superapp.data.models.home.banners

import cab.tallano.superapp.data.models.home.HomeListItem
import cab.tallano.superapp.data.models.home.service.DynamicService

data class HomeDynamicCards(var id: String = "", var state: Int = 1, var size: BannerSize = BannerSize.MEDIUM, var banners: List<DynamicService>? = null) : HomeListItem
