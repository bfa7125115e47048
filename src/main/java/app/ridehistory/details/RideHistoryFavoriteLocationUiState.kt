/*
 * Marks which ride stops are saved favorites; every flag defaults to false.
 */
package app.ridehistory.details

data class RideHistoryFavoriteLocationUiState(
    val isOriginFavoriteLocation: Boolean = false,
    val isDestinationFavoriteLocation: Boolean = false,
    val isSecondDestinationFavoriteLocation: Boolean = false
)
