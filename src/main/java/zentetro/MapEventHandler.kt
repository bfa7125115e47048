/*
 * Turns map events into ride actions for ZenleRaPresenter, which builds one instance of each mode.
 * Mode 0 returns a Boolean used as a stream filter; any other mode returns Unit after forwarding
 * selected events to presenter.rideOwnerContext. Returning Any lets one Function1 type play both
 * roles, so the caller casts the mode 0 result.
 */
package zentetro

import app.events.MapEvent
import location.toPoint
import app.quaravan.MapAction

// Mode 0 filters events of the current map screen; any other mode forwards the event to the ride owner context.
class MapEventHandler(
    val mode: Int,
    val presenter: ZenleRaPresenter
) : Function1<MapEvent, Any> {

    override fun invoke(event: MapEvent): Any {
        return when (mode) {
            // Checks only the stack's top screen; the stricter isMapScreenCurrent check is
            // repeated per event below.
            0 -> event.mapId == presenter.mapScreenStack.currentScreen.mapId
            else -> {
                // Readiness, clicks, the start of a camera move and zoom changes produce no
                // action.
                when (event) {
                    is MapEvent.MapIsReady,
                    is MapEvent.MapClicked,
                    is MapEvent.MapLongClicked,
                    is MapEvent.CameraCenterChangeStarted -> Unit
                    is MapEvent.CameraCenterChangeFinished -> {
                        // Only moves made by the user on the current main map screen become pin
                        // actions; programmatic camera moves are skipped.
                        if (event.cameraPayLoad.isMoveByUser && presenter.isMapScreenCurrent(event.mapId)) {
                            presenter.rideOwnerContext.render(MapAction.PinSoppedMoving(event.cameraPayLoad.center.toPoint()))
                        }
                    }
                    is MapEvent.CameraCenterChanging -> {
                        if (event.cameraPayLoad.isMoveByUser && presenter.isMapScreenCurrent(event.mapId)) {
                            presenter.rideOwnerContext.render(MapAction.PinStartedMoving)
                        }
                    }
                    is MapEvent.CameraZoomChanging -> Unit
                    is MapEvent.MarkersClicked -> {
                        if (presenter.isMapScreenCurrent(event.mapId)) {
                            val markers = event.markers
                            // Presized to the marker count when markers is a Collection, e.g.
                            // three markers give capacity 3; otherwise capacity 10.
                            val markerTagList = ArrayList<String>(if (markers is Collection<*>) markers.size else 10)
                            for (marker in markers) {
                                markerTagList.add(marker.tag)
                            }
                            presenter.rideOwnerContext.render(MapAction.MarkerClick(markerTagList))
                        }
                    }
                }
                // The subscriber ignores this value; Unit keeps both branches typed as Any.
                Unit
            }
        }
    }
}
