/*
 * Turns each ride phase's EtaState into marker updates, sent through the caller's updateMarker
 * callback. Label text comes from the injected EtaTextProvider. In the boarded phase, the ride
 * adapter's flags decide which marker carries the eta. One visit can send several updates in a
 * fixed order, clearing the other markers with null text.
 */
package eta

import app.ride.type.EtaState
import app.ride.type.MapRideAdapter
import cab.tallano.map.ride_marker.impl.eta.MarkerType
import javax.inject.Inject

class RideEtaMarkerUpdater @Inject constructor(
    private val etaCalculator: EtaTextProvider,
    private val mapRideAdapter: MapRideAdapter
) : RideEtaVisitor {

    override fun visitDriverAcceptedRide(eta: EtaState, updateMarker: (EtaMarker) -> Unit) {
        // A WithEta whose time is zero counts as no eta, so the origin gets null rather than the
        // clamped one-minute label.
        val etaText = if(eta is EtaState.WithoutEta || eta is EtaState.WithEta && eta.eta.time == 0){
            null
        } else if(eta is EtaState.WithEta){
            etaCalculator.getAcceptedRideEtaText(eta.eta)
        } else null
        updateMarker(EtaMarker(MarkerType.ORIGIN, etaText))
    }


    override fun visitDriverArrived(eta: EtaState, updateMarker: (EtaMarker) -> Unit) {
        // Arrival clears the origin label whatever the eta state is.
        updateMarker(EtaMarker(MarkerType.ORIGIN, null))
    }

    override fun visitPassengerBoardedRide(eta: EtaState, updateMarker: (EtaMarker) -> Unit) {
        when(eta){
            is EtaState.WithEta -> {
                val etaText = etaCalculator.getBoardedRideEtaText(eta.eta)
                // The flags are checked in order, so the first destination wins if several are
                // set; if none is set, no update is sent.
                when {
                    mapRideAdapter.isDriverHeadedToFirstDestination -> {
                        updateMarker(EtaMarker(MarkerType.DESTINATION, etaText))
                    }
                    mapRideAdapter.isDriverHeadedToSecondDestination -> {
                        // The origin and first destination are cleared first, so only the second
                        // destination keeps a label.
                        updateMarker(EtaMarker(MarkerType.ORIGIN, null))
                        updateMarker(EtaMarker(MarkerType.DESTINATION, null))
                        // The second destination marker is only touched when the adapter reports
                        // that such a destination exists.
                        if(mapRideAdapter.getGallaRoSecondDestination() != null){
                            updateMarker(EtaMarker(MarkerType.SECOND_DESTINATION, etaText))
                        }
                    }
                    mapRideAdapter.isDriverReturningToOrigin -> {
                        updateMarker(EtaMarker(MarkerType.ORIGIN, etaText))
                        updateMarker(EtaMarker(MarkerType.DESTINATION, null))
                        // Returning to the origin moves the label onto the origin and clears both
                        // destination markers.
                        if(mapRideAdapter.getGallaRoSecondDestination() != null){
                            updateMarker(EtaMarker(MarkerType.SECOND_DESTINATION, null))
                        }
                    }
                }
            }
            is EtaState.WithoutEta -> {
                //Do Nothing
            }
        }
    }
}
