/*
 * Sealed set of events raised by the map screen, so a `when` over MapEvent can be exhaustive with
 * no else branch. Data objects stand for events with no payload, while data classes carry values
 * such as zoom and a byUser flag and compare by those values.
 */
package app.map.event

import app.ride4.PinResponse
import com.mapbox.geojson.Point

sealed class MapEvent {
    data class PinStartedMoving(val zoom: Double, val byUser: Boolean) : MapEvent()
    /**
     * Of the pin-motion events, only this one carries a Point position.
     */
    data class PinStoppedMoving(
        val position: Point,
        val zoom: Double,
        val byUser: Boolean) : MapEvent()
    data class PinIsMoving(val zoom: Double, val byUser: Boolean) : MapEvent()
    data class ZoomChanged(val zoom: Double, val byUser: Boolean) : MapEvent()
    /**
     * Pairs a PinResponse with the zoom instead of a raw position.
     */
    data class PinIdle(val pinResponse: PinResponse, val zoom: Double) : MapEvent()
    data object FooterFavoriteLocationClicked: MapEvent()
    data object FooterFrequentPinClicked: MapEvent()
    data object MyLocationClicked : MapEvent()
    data class MarkerClick(val tags: List<String>) : MapEvent()
    data object RideFinish : MapEvent()
    data object MapReady : MapEvent()
    data object RideHistoryRepeated : MapEvent()
    data class GatewaySelected(val isOptionalGateway : Boolean) : MapEvent()
    data object GatewayConfirmed : MapEvent()
    data object NewSearchResult : MapEvent()
    data object AppInForeground : MapEvent()
}
