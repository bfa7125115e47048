package app.sos.model

import android.location.Location
import cab.tallano.safety.sos.api.SOSState

/**
 * Mutable state for one SOS case. Every field is a var, state starts at SOSState.NONE and canTalk
 * starts at false.
 */
data class SOSInfo(
    var rideId: String? = null,
    var sosId: String? = null,
    var sosMessage: String? = null,
    var sosLocation: Location? = null,
    var state: SOSState = SOSState.NONE,
    var observant: String? = null,
    var canTalk: Boolean = false
)
