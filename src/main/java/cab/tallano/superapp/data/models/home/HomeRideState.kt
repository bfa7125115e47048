/*
 * A HomeListItem holding an optional ride summary and an integer ride state that defaults to 7.
 */
package cab.tallano.superapp.data.models.home

import cab.tallano.core.data.data_managers.ride.model.RideSummaryEntity

data class HomeRideState(var rideSummary: RideSummaryEntity? = null, var rideState: Int = 7) : HomeListItem
