/*
 * Adapts a SellaNorModel offer into a list row. It keeps the model's id for identity, its text
 * form for change detection, and the offer layout as its view type.
 */
package app.ride.bidding2

import app.resources22.LayoutResources
import sellanor.SellaNorModel

class BiddingOfferItem(
    val data: SellaNorModel,
    val maxTtl: Int
) : PromotionItem() {
    override val itemId: String
        get() = data.id

    /**
     * Content equality follows SellaNorModel's toString output.
     */
    override val contentData: String
        get() = data.toString()

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE: Int = LayoutResources.item_ride_bidding_offer
    }
}
