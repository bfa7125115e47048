/*
 * Routes the rating interactor's success and error callbacks through one Function1, with
 * functionKey choosing the branch. Each branch casts its argument to the type that key expects, so
 * pairing a key with the wrong value makes the cast throw. Most branches return Unit. Key 4
 * returns null when no presenter is attached, and key 6 returns the launched Job.
 */
package ride.rating.ui

import androidx.lifecycle.viewModelScope
import app.error.model.BaseResponse
import app.ride.RideStateUtils
import cab.tallano.core.data.model.responses.ClubRidePointPreviewResponse
import cab.tallano.core.data.model.responses.RideRatingReasonsResponse
import cab.tallano.finance.api.data.model.tipping.TippingStatus
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.launch

// Dispatches the interactor's callbacks by the given key.
class RideRatingCallback(val interactor: RideRatingInteractor, val functionKey: Int) :
    Function1<Any?, Any?> {
    /**
     * Keys 0 to 7 have their own branches; any other key, negatives included, is treated as a
     * rating error.
     */
    override fun invoke(p0: Any?): Any? {
        when (functionKey) {
            0 -> {
                val state = p0 as Int?
                // Marks the rating as needed again for status 2000 while the ride is in state 7
                if (state != null && state == 2000
                    && interactor.rideStatusManager.currentState == RideStateUtils.RIDE_FINISHED && interactor.canShowRating()) {
                    interactor.ratingNeeded = true
                }
            }

            1 -> {
                p0 as Throwable?
                interactor.presenter?.showFailedTipRequest()
            }

            2 -> {
                p0 as Throwable?
                interactor.presenter?.showFailedTipRequest()
            }

            3 -> {
                // The pair's first item is the ride id the status belongs to. Results for any
                // other ride are ignored, so a late response cannot overwrite the current ride's
                // tipping state.
                val pair = p0 as Pair<*, *>
                if (pair.first == interactor.rideRatingModel.rideId) {
                    interactor.tippingStatusResult = pair
                    val second = pair.second as TippingStatus
                    interactor.presenter?.successTipStatusResult(
                        second, interactor.isHighRated(interactor.rideRatingModel.starRate))
                }
            }

            4 -> {
                val response = p0 as ClubRidePointPreviewResponse
                // When no presenter is attached, null is returned instead of Unit.
                val presenter = interactor.presenter ?: return null
                presenter.prepareClubRidePointLayout(response.point, response.pointDescription)
            }

            5 -> {
                interactor.onGetRideRatingReasonsResponse(p0 as RideRatingReasonsResponse)
            }

            6 -> {
                p0 as NetworkErrorException?
                return interactor.viewModelScope.launch {
                    interactor.handleNetworkError()
                }
            }

            7 -> {
                p0 as BaseResponse?
                interactor.onRateResponse()
            }

            else -> {
                // This cast is non-null, so a null argument fails here instead of reaching
                // onRateError.
                interactor.onRateError(p0 as NetworkErrorException)
            }
        }
        return Unit
    }
}
