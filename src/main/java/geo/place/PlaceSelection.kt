/*
 * Records which search entry was picked and applies that choice to an ActivityInstrument: the main
 * item leaves it unchanged, and a gateway moves its destination to the gateway's coordinates.
 */
package geo.place

import cab.tallano.core.data.model.PlaceLatLng

sealed interface PlaceSelection {
    data object MainItemSelection : PlaceSelection {
        override fun toString(): String {
            return "MainItem"
        }
    }

    data class GatewaySelection(val gateway: SearchResultArea) : PlaceSelection {
        override fun toString(): String {
            return "Gateway(gateway=${this.gateway})"
        }
    }

    /**
     * A null origin stays null either way; a gateway at (1.0, 2.0) yields a copy whose
     * destinationLatLng is PlaceLatLng(1.0, 2.0), with every other field kept.
     */
    fun applySelection(origin: ActivityInstrument?): ActivityInstrument? {
        return when (this) {
            is MainItemSelection -> origin
            is GatewaySelection -> origin?.copy(
                destinationLatLng = PlaceLatLng(
                    latitude = gateway.latLng.latitude,
                    longitude = gateway.latLng.longitude
                )
            )
        }
    }
}
