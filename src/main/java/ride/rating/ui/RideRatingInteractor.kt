package ride.rating.ui

import androidx.lifecycle.viewModelScope
import app.base.FeatureComponentProvider
import app.di4.CabComponent
import app.network2.RideService
import app.ride.state3.RideStateManager
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.RideInformation
import cab.tallano.core.data.model.RideRatingModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.catch
import result.then

/**
 * Drives the ride rating screen: it rates the ride named by the unit's arguments (a deep link's ride id
 * or the ride history's ride), or else the finished ride that waits for its rating.
 */
class RideRatingInteractor : BaseInteractor<RideRatingRouter, RideRatingPresenter>() {

    @Inject
    lateinit var tallanoDataLayer: RideService

    @Inject
    lateinit var rideInfoManager: RideStateManager

    var rideRatingModel = RideRatingModel()

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity?.let {
            ((it.application as FeatureComponentProvider).cabComponent() as CabComponent?)?.inject(this)
        }
        rideRatingModel.rideId = arguments?.getString(KEY_RIDE_RATING_RIDE_ID)
            ?: arguments?.getParcelable<RideInformation>(RIDE_RATING_RIDE_INFO_ARGUMENT_KEY)?.rideID
            ?: rideInfoManager.finishedRide?.rideInformation?.rideId
    }

    fun onRateChanged(rate: Int) {
        rideRatingModel.starRate = rate
    }

    fun rate() {
        presenter?.onLoading()
        viewModelScope.launch {
            tallanoDataLayer.rateRide(rideRatingModel)
                .then { onRateResponse() }
                .catch { presenter?.onRateError() }
        }
    }

    fun onRateResponse() {
        presenter?.hideLoading()
        if (rideRatingModel.rideId == rideInfoManager.finishedRide?.rideInformation?.rideId) {
            rideInfoManager.setRatingPassed(true, false)
        }
        router?.routeBackToEmpty()
    }

    fun onRouteBackToEmptyError(cause: Exception) {
        presenter?.onRateError()
    }

    companion object {
        const val KEY_RIDE_RATING_RIDE_ID = "KEY_RIDE_RATING_RIDE_ID"
        const val RIDE_RATING_RIDE_INFO_ARGUMENT_KEY = "ride_rating_ride_info_argument_key"

        /** The private channel on which the in-ride rating is asked for; the driver-assigned footer listens to it. */
        val privateChannelId: String
            get() = app.databus.PrivateChannelBus.getInstance().getPrivateChannelId("IN_RIDE_RATING_PRIVATE_CHANNEL_ID")
    }
}
