/*
 * Holds one advertising banner as a ReceivedCodeItem; the image URL may be null and viewType
 * defaults to ADVERTISING_BANNER.
 */
package app.club.items

import cab.tallano.superapp.club.impl.units.model.ClubViewType

data class AdvertisingBannerItem(
    override var id: Long,
    override var viewType: ClubViewType = ClubViewType.ADVERTISING_BANNER,
    val bannerImageUrl: String?,
    val deepLink: String,
    var pwaConfig: PwaConfig
) : ReceivedCodeItem
