package call.state

import cab.tallano.call.api.model.AvailabilityStatus

/**
 * Data class representing the availability state of the call functionality.
 */
data class AvailabilityState(val availabilityStatus: AvailabilityStatus, val callButtonNames: CallButtonNames)
