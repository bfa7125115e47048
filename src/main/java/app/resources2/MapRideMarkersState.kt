/*
 * Holds the visibility of the three ride markers; each starts Gone.
 */
package app.resources2

data class MapRideMarkersState(
    val origin: MarkerState = MarkerState.Gone,
    val destination: MarkerState = MarkerState.Gone,
    val secondDestination: MarkerState = MarkerState.Gone,
)
