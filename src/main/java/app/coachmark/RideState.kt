/*
 * Holds an optional ride summary and an integer ride state code.
 */
package app.coachmark

import presentation.Item
import ride.model.RideSummaryEntity

data class RideState(

    var rideSummary: RideSummaryEntity? = null,

    /**
     * 7 means there is no ride
     */
    var rideState: Int = 7
) : ListItem, Item {
    /**
     * Equal states share an id, since it is the data-class hash.
     */
    override val id: String
        get() = this.hashCode().toString()

    val isNoRideState: Boolean
        get() = rideState == 7
}
