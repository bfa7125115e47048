/*
 * Describes the single header row of the ride history list. It has a fixed id, the response's
 * string form as its content data, and the header layout as its view type.
 */
package app.ridehistory.recycler

import app.resources.LayoutRes
import cab.tallano.core.data.model.responses.RideHistoryResponse

class RideHistoryHeaderItem(val rideHistoryResponse: RideHistoryResponse) : ListItem() {

    companion object {
        private val headerViewType = LayoutRes.row_ride_history_header
        val VIEW_TYPE = headerViewType
    }

    override val itemId: String
        get() = "HEADER_ID"
    override val contentData: String get() = rideHistoryResponse.toString()

    override val viewType: Int get() = headerViewType
}
