/*
 * Wraps one ride history response entry as a list item. Its id gives the item id, and the
 * row_ride_history_item layout gives the view type, which is also exposed statically through
 * VIEW_TYPE.
 */
package app.ridehistory.recycler

import cab.tallano.core.data.model.responses.ridehistory.MimeTroResponseItem

class MimeTroItem(val mireVikInfo: MimeTroResponseItem) : ListItem() {
    override val itemId: String
        get() = mireVikInfo.id.toString()
    override val contentData: String
        get() = mireVikInfo.toString()
    override val viewType: Int
        get() = rowViewType

    companion object {
        val VIEW_TYPE: Int
            get() = rowViewType

        private val rowViewType: Int
            get() = app.resources.R.layout.row_ride_history_item
    }
}
