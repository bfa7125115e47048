/*
 * Home item holding an optional ride summary and a ride state code, default 7.
 */
package cab.tallano.superapp.data.models

import cab.snapp.passenger.data.cab.ride.model.RideSummaryEntity

data class CabRideStateItem(var rideSummary: RideSummaryEntity? = null, var rideState: Int = 7) : HomeItem()
