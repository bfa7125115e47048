package app.club.items

import cab.tallano.superapp.club.impl.units.model.ClubViewType

/**
 * A code the passenger received for a voucher product: the product's code model, and whether the code's copy
 * button shows it as copied.
 */
data class ReceivedCodeVoucherProductItem(
    val itemId: Int,
    val model: BaseReceivedCodeProductModel,
    var isCopied: Boolean = false,
) : ReceivedCodeItem {
    override var id: Long = itemId.toLong()
    override var viewType: ClubViewType = ClubViewType.CODE
    val baseReceivedCodeProductModel: BaseReceivedCodeProductModel get() = model
}
