package app.map.pin

import app.pin2.PinRequestPolicy
import javax.inject.Inject

/**
 * A camera stop asks for the pin when an update is forced, or when the main map is shown while
 * the origin or destination is being chosen; the passenger's own move alone doesn't.
 */
class PinRequestDeciderImpl @Inject constructor() : PinRequestPolicy {
    override fun shouldSendPinRequest(
        isMoveByUser: Boolean,
        isCurrentMain: Boolean,
        isSelectingOriginOrDestination: Boolean,
        isForceUpdate: Boolean
    ): Boolean = isForceUpdate || (isCurrentMain && isSelectingOriginOrDestination)
}
