/*
 * Placeholder list item for the loading shimmer row, with a fixed id, empty content data and the
 * shimmer layout as its view type.
 */
package app.ridehistory.recycler

import app.resources.LayoutRes

class ShimmerItem : ListItem() {

    companion object {
        private val shimmerViewType = LayoutRes.ride_history_item_shimmer
        val VIEW_TYPE = shimmerViewType
    }

    override val itemId: String
        get() = "SHIMMER_ID"
    override val contentData: String
        get() = ""
    override val viewType: Int
        get() = shimmerViewType
}
