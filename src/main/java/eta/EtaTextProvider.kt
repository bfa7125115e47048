package eta

import cab.tallano.core.data.model.Eta

/** The ETA text that the ride markers show, before and after the passenger boards. */
interface EtaTextProvider {
    fun getAcceptedRideEtaText(eta: Eta): String

    fun getBoardedRideEtaText(eta: Eta): String
}
