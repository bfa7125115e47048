/*
 * Holds one advertising banner's id, deep link, image URL and PWA config, plus a typed category.
 */
package club.welrolor

import app.club.items.PwaConfig
import cab.tallano.superapp.club.impl.units.model.AdvertisingBannerType

data class AdvertisingBannerDomainModel(
    private val type: String,
    val id: Long,
    val deepLink: String,
    val bannerImageUrl: String,
    val pwaConfig: PwaConfig,
) {
    /**
     * This is resolved once at construction; as a body property it is left out of equals and copy.
     */
    val bannerType: AdvertisingBannerType = AdvertisingBannerType.getAdvertisingTypeByRawValue(type)
}
