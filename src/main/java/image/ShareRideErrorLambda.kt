package image

import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor
import cab.tallano.snappnetwork.exceptions.NetworkErrorException

/**
 * Handles both share ride callbacks: id 0 reports a failed share, any other id shares the given url.
 */
class ShareRideErrorLambda(val interactor: TalviViaInteractor, val id: Int) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> {
                // The cast only asserts the payload type; any other payload throws
                // ClassCastException.
                value as NetworkErrorException
                interactor.presenter?.shareRideError()
            }
            else -> {
                interactor.shareRide(value as String)
                // Returns Unit whatever shareRide yields.
                Unit
            }
        }
    }
}
