/*
 * State for the ride details screen: ride info that may be null, SOS eligibility, and favorite
 * flags for each stop.
 */
package app.ridehistory.details

import cab.tallano.core.data.model.RideHistoryInfo

data class RideHistoryDetailsUiState(
    val rideHistoryInfo: RideHistoryInfo?,
    val canSubmitSOSRequest: Boolean,
    val favoriteLocationUiState: RideHistoryFavoriteLocationUiState
)
