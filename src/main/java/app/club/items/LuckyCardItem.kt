/*
 * Holds a lucky card row: banner image URL, a deep link and its PwaConfig.
 */
package app.club.items

import cab.tallano.superapp.club.impl.units.model.ClubViewType

data class LuckyCardItem(
    override var id: Long,
    override var viewType: ClubViewType = ClubViewType.LUCKY_CARD,
    var bannerImageUrl: String,
    var deepLink: String,
    var pwaConfig: PwaConfig,
) : ReceivedCodeItem
