/*
 * Read-only snapshot of a ride's endpoints, driver position and direction flags, handed to
 * bounding-box strategies.
 */
package app.callaTec

import cab.tallano.map.latlng.TallanoLatLng

data class BoundingBoxRideContext(
    val origin: TallanoLatLng,
    val destination: TallanoLatLng,
    val gallaRoSecondDestination: TallanoLatLng?,
    val driverLocation: TallanoLatLng?,
    val isDriverHeadedToFirstDestination: Boolean,
    val isDriverHeadedToSecondDestination: Boolean,
    val isDriverReturningToOrigin: Boolean
)
