/*
 * Gives each ride marker either Gone or Visible with coordinates and optional info text.
 */
package app.resources2

import cab.tallano.map.latlng.TallanoLatLng

sealed class MarkerState {
    data object Gone : MarkerState()
    data class Visible(
        val info: String?,
        val coordinates: TallanoLatLng,
    ) : MarkerState()
}
