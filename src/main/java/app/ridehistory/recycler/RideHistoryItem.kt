package app.ridehistory.recycler

import app.ridehistory.R
import cab.tallano.core.data.model.RideHistoryInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * The class which implements the [ListItem].
 * @param rideHistoryInfo A [RideHistoryInfo] model which holds information about the ride.
 * @param isLatestRide Whether this is the latest ride.
 * @param ratingFlow A [StateFlow] of map representing rating states for each ride ID.
 */
class RideHistoryItem(
    val rideHistoryInfo: RideHistoryInfo,
    val isLatestRide: Boolean,
    val ratingFlow: StateFlow<Map<String, Int>>?
) : ListItem() {

    /**
     * The layout resource ID doubles as the view type. A missing humanReadableID gives an empty
     * itemId, so all such items share one ID.
     */
    companion object {

        /**
         * View type of the item, the layout used to show it.
         */
        val VIEW_TYPE = R.layout.row_ride_history_item
    }

    /** @inheritDoc */
    override val viewType: Int
        get() = VIEW_TYPE

    /** @inheritDoc */
    override val itemId: String
        get() = rideHistoryInfo.humanReadableID ?: ""

    /** @inheritDoc */
    override val contentData: String
        get() = rideHistoryInfo.toString()
}
