/*
 * Home item pairing an optional ride summary with an integer ride state, default 7.
 */
package cab.tallano.passenger.data.models.super_app

import cab.tallano.core.data.data_managers.ride.model.RideSummaryEntity

data class CabRideStateItem(
        var rideSummary: RideSummaryEntity? = null,

        var rideState: Int = 7) : HomeItem()
