package app.map.pin

import app.pin2.ForceUpdateController
import javax.inject.Inject

/**
 * Whether the next camera stop sends a pin request whatever the policy says: set when a place is
 * chosen and the pin must be found again, cleared once a request is allowed.
 */
class PinForceUpdateHandlerImpl @Inject constructor() : ForceUpdateController {
    @Volatile
    private var forceUpdate = false

    override fun isForceUpdate(): Boolean = forceUpdate

    override fun needForceUpdate(needForceUpdate: Boolean) {
        forceUpdate = needForceUpdate
    }
}
