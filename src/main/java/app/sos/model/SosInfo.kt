package app.sos.model

import android.location.Location
import cab.tallano.safety.sos.api.SOSState

/**
 * The SOS of a ride as the SOS data manager holds it: its id and ride, its state and the agent who observes it, the
 * passenger's message and note, the last update and the passenger's location while it is sent.
 */
data class SosInfo(
    var sosId: String? = null,
    var rideId: String? = null,
    var state: SOSState = SOSState.NONE,
    var observant: String? = null,
    var error: String? = null,
    var message: String? = null,
    var sosMessage: String? = null,
    var note: String? = null,
    var lastUpdatedAt: String? = null,
    var sosLocation: Location? = null,
    var latestUpdate: String? = null,
    var hasInternetConnection: Boolean = true,
)
