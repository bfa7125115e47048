package app.club.items

import cab.tallano.superapp.club.impl.units.model.ClubViewType

/** A code received for a lottery product: its code model and the caption (text and icon) its card shows. */
data class LotteryCodeItem(
    val itemId: Int,
    val model: BaseReceivedCodeProductModel,
    val title: Int,
    val titleIconRes: Int,
) : ReceivedCodeItem {
    override var id: Long = itemId.toLong()
    override var viewType: ClubViewType = ClubViewType.CODE
}
