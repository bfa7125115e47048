package eta

import app.ride.type.EtaState

/** Puts the ride's ETA on the marker that each step of the ride shows it on. */
interface RideEtaVisitor {
    fun visitDriverAcceptedRide(eta: EtaState, updateMarker: (EtaMarker) -> Unit)

    fun visitDriverArrived(eta: EtaState, updateMarker: (EtaMarker) -> Unit)

    fun visitPassengerBoardedRide(eta: EtaState, updateMarker: (EtaMarker) -> Unit)
}
