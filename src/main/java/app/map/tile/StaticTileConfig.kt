package app.map.tile

import cab.snapp.core.infra.location.LocationService
import cab.tallano.map.latlng.TallanoLatLng

/**
 * Where a static map tile comes from and what it shows: the tile server's endpoint and the two
 * ends of the route drawn on it. Each is read through its factory when a tile is built, so a
 * config made once follows later values.
 */
data class StaticTileConfig(
    val endpointFactory: () -> String,
    val originFactory: () -> TallanoLatLng,
    val destinationFactory: () -> TallanoLatLng,
) {
    companion object {
        /** No endpoint, and both ends at the centre of Tehran. */
        fun default(): StaticTileConfig = StaticTileConfig({ "" }, ::centerOfTehran, ::centerOfTehran)

        private fun centerOfTehran(): TallanoLatLng = LocationService.centerOfTehranLocation.let {
            TallanoLatLng(it.latitude, it.longitude)
        }
    }
}
