/*
 * A placeholder row with a fixed id and empty content, so DiffUtil treats any two shimmer items as
 * the same, unchanged row.
 */
package app.ride.bidding2

import app.resources22.LayoutResources

class ShimmerItem : PromotionItem() {
    override val itemId: String
        get() = "SHIMMER_ID"

    override val contentData: String
        get() = ""

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        val VIEW_TYPE: Int = LayoutResources.item_ride_bidding_offer_shimmer
    }
}
