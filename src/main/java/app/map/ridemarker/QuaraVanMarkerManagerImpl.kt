package app.map.ridemarker

import app.ride.type.MapRideAdapter
import app.resources2.MapMarkerController
import app.resources2.MapRideMarkersState
import app.resources2.MarkerState
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.ride_adapter.api.MapRideStatus
import cab.tallano.map.ride_marker.impl.eta.MarkerType
import eta.EtaMarker
import eta.getOneTimeEtaScheduleTime
import eta.RideEtaVisitor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class QuaraVanMarkerManagerImpl @Inject constructor(
    private val mapRideAdapter: MapRideAdapter,
    private val rideEtaVisitor: RideEtaVisitor
) : MapMarkerController {

    /**
     * Markers are held as immutable snapshots. Every change goes through update, which reapplies
     * the copy if another write raced it, so concurrent edits to different markers are not lost.
     */
    private val markerState = MutableStateFlow(MapRideMarkersState())

    /**
     * The function for adding or moving the ride origin marker. The marker could also be added if not already existed in the map.
     * @param title The title of the ride origin marker.
     */
    private fun addOrUpdateOriginMarker(title: String?) {
        // A null origin makes this a no-op, so the previous origin state, visible or gone, stays
        // as it was.
        mapRideAdapter.originLatLng?.let { latLng ->
            markerState.update {
                it.copy(origin = MarkerState.Visible(title, latLng))
            }
        }
    }

    /**
     * The function for adding or moving the ride destination marker. The marker could also be added if not already existed in the map.
     * @param title The title of the ride destination marker.
     */
    override fun addOrUpdateDestinationMarker(title: String?) {
        mapRideAdapter.destinationLatLng?.let { latLng ->
            markerState.update {
                it.copy(destination = MarkerState.Visible(title, latLng))
            }
        }
    }

    /**
     * The function for adding or moving the ride second destination marker. The marker could also be added if not already existed in the map.
     * @param coordinates The coordinates of the second destination. This could be a pre-ride or in-ride second destination.
     * @param title The title of the second destination marker.
     */
    override fun addOrUpdateSecondDestinationMarker(coordinates: TallanoLatLng, title: String?) {
        markerState.update {
            it.copy(secondDestination = MarkerState.Visible(title, coordinates))
        }
    }

    /**
     * Refresh the markers based on the available coordinates [MapRideAdapter].
     * Uses needed functions to check null inner values for coordinates.
     */
    override fun refreshMarkers() {
        // Only this method turns missing coordinates into Gone. Titles are passed as null, so any
        // ETA or scheduled-time text is cleared until set again.
        if (mapRideAdapter.originLatLng != null)
            addOrUpdateOriginMarker(null) else
            removeOriginMarker()

        if (mapRideAdapter.destinationLatLng != null)
            addOrUpdateDestinationMarker(null) else
            removeDestinationMarker()

        // The in-ride second destination wins over the pre-ride one. A true flag with a null
        // coordinate changes nothing and leaves the previous second-destination marker.
        if (mapRideAdapter.hasGallaRoSecondDestination) {
            mapRideAdapter.gallaRoSecondDestination?.let { latLng ->
                addOrUpdateSecondDestinationMarker(latLng, null)
            }
        } else if (mapRideAdapter.hasAldeZaSecondDestination) {
            mapRideAdapter.aldeZaSecondDestination?.let { latLng ->
                addOrUpdateSecondDestinationMarker(latLng, null)
            }
        } else {
            removeSecondDestinationMarker()
        }
    }

    /**
     * The function for removing the ride destination marker.
     */
    override fun removeDestinationMarker() {
        markerState.update {
            it.copy(destination = MarkerState.Gone)
        }
    }

    /**
     * The function for removing the ride origin marker.
     */
    override fun removeOriginMarker() {
        markerState.update {
            it.copy(origin = MarkerState.Gone)
        }
    }

    /**
     * The function for removing the ride second destination marker.
     */
    override fun removeSecondDestinationMarker() {
        markerState.update {
            it.copy(secondDestination = MarkerState.Gone)
        }
    }

    override fun updateMarkerWithScheduledTime() {
        // The scheduled-time text replaces the current origin title. Nothing happens when the
        // origin coordinate is null.
        val oneTimeEta = getOneTimeEtaScheduleTime(mapRideAdapter)
        addOrUpdateOriginMarker(oneTimeEta)
    }

    override fun updateMarkersWithEta() {
        val mapRideEta = mapRideAdapter.mapRideEta
        // Puts the computed ETA text on the marker the visitor asks for
        val onEta: (EtaMarker) -> Unit = { (markerType, eta) ->
            when (markerType) {
                MarkerType.ORIGIN -> addOrUpdateOriginMarker(eta)
                MarkerType.DESTINATION -> addOrUpdateDestinationMarker(eta)
                // Only the in-ride second destination gets ETA text. When it is null, the ETA is
                // dropped and the pre-ride coordinate is not used.
                MarkerType.SECOND_DESTINATION -> mapRideAdapter.gallaRoSecondDestination?.let { latLng ->
                    addOrUpdateSecondDestinationMarker(latLng, eta)
                }
            }
        }
        // Any other ride status leaves all markers and titles unchanged.
        when (mapRideAdapter.rideStatus) {
            MapRideStatus.STATE_RIDE_ACCEPTED -> rideEtaVisitor.visitDriverAcceptedRide(mapRideEta, onEta)
            MapRideStatus.STATE_DRIVER_ARRIVED -> rideEtaVisitor.visitDriverArrived(mapRideEta, onEta)
            MapRideStatus.STATE_PASSENGER_BOARDED -> rideEtaVisitor.visitPassengerBoardedRide(mapRideEta, onEta)
            else -> Unit
        }
    }

    override fun mapRideMarkerState(): StateFlow<MapRideMarkersState> = markerState.asStateFlow()
}
