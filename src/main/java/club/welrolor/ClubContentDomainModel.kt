/*
 * Gathers the club content: the point balance and point info, plus optional filters, products,
 * empty state, promotional section, expiration, banners and features.
 */
package club.welrolor

import cab.tallano.superapp.club.impl.domain.model.clubcontent.ClubFeatureDomainModel
import app.club.response.ExpirationResponse
import model.FilterModel

data class ClubContentDomainModel(
    val points: Long,
    val filters: List<FilterModel>?,
    val products: List<ClubCodeDomainModel>?,
    val emptyState: ClubEmptyStateDomainModel?,
    val pointInfo: ClubPointInfoDomainModel,
    val promotionalSection: PromotionalSection?,
    val expiration: ExpirationResponse?,
    val advertisingBanners: List<AdvertisingBannerDomainModel>?,
    val features: List<ClubFeatureDomainModel>?
)
