/*
 * Lists the map and ride events that MapRideController.render forwards to the current Presenter.
 * Because the class is sealed, an exhaustive when over it must handle all ten cases.
 */
package app.quaravan

import app.ride4.PinResponse
import com.mapbox.geojson.Point

sealed class MapAction {
    data class PinIdle(val response: PinResponse) : MapAction()
    data object PinStartedMoving : MapAction()
    /**
     * Carries the point where the pin stopped, while PinIdle carries a PinResponse.
     */
    data class PinSoppedMoving(val coordinates: Point) : MapAction()
    data object RideFinish : MapAction()
    data object RideIdle : MapAction()
    data object FavoriteClicked : MapAction()
    data object MyLocationClicked : MapAction()
    data object FrequentPointClicked : MapAction()
    data object NewSearchResult : MapAction()
    data class MarkerClick(val markerIds: List<String>) : MapAction()
}
