package app.club.items

import cab.tallano.superapp.club.impl.units.model.ClubViewType

/** A product card of the club home's list: what it costs in points and what it gives. */
data class CodeItem(
    override var id: Long,
    override var viewType: ClubViewType = ClubViewType.CODE,
    val pid: String,
    val title: String,
    val cost: Cost?,
    val badges: List<BadgeItem>,
    val price: Long,
    val iconUrl: String?,
    val imageUrl: String?,
    val imageUrlLarge: String?,
) : ReceivedCodeItem
