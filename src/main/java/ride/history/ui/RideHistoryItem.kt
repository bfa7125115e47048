package ride.history.ui

import cab.tallano.core.data.model.RideHistoryInfo

/**
 * A row of the ride history lists: the ride it shows, the row's type (a ride, or one of the section
 * titles) and whether it is the ride in progress.
 */
abstract class RideHistoryItem {
    abstract val contentData: RideHistoryInfo
    abstract val viewType: Int
    abstract val isCurrentRide: Boolean
}
