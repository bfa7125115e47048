/*
 * Wraps a RideHistoryInfo as a list item and derives its view type from humanReadableID: "-100"
 * and "-300" become the two title types, anything else 0.
 */
package ride.history.ui

import cab.tallano.core.data.model.RideHistoryInfo

class RideHistoryEntry(private val currentRide: Boolean, private val data: RideHistoryInfo) : RideHistoryItem() {

    override val contentData: RideHistoryInfo
        get() = data

    // Title rows are marked by a sentinel humanReadableID
    override val viewType: Int
        get() = when (data.humanReadableID) {
            "-100" -> ITEM_TYPE_ONGOING_RIDE_TITLE
            "-300" -> ITEM_TYPE_RIDE_HISTORY_TITLE
            else -> 0
        }

    override val isCurrentRide: Boolean
        get() = currentRide

    companion object {
        /**
         * Values match the sentinel strings checked in viewType.
         */
        const val ITEM_TYPE_ONGOING_RIDE_TITLE = -100
        const val ITEM_TYPE_RIDE_HISTORY_TITLE = -300
    }
}
