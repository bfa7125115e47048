package cab.snapp.passenger.units.request_ride_waiting

import androidx.lifecycle.viewModelScope
import app.cab.pricing.CabPriceRepository
import app.ride.state3.RideStateManager
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper
import config.RemoteConfig
import kotlinx.coroutines.launch
import preferences.SharedPreferencesManager
import result.`catch`
import result.catchServerError
import result.then
import javax.inject.Inject

/**
 * Interactor of the older ride-waiting unit: cancels the ride request, prices the ride in hurry and
 * requests it again with the hurry flag.
 */
class RequestRideWaitingInteractorKotlin : BaseInteractor<RequestRideWaitingRouter, RequestRideWaitingPresenter>() {
    @Inject lateinit var tallanoConfigDataManager: RemoteConfig
    @Inject lateinit var tallanoRideDataManager: RideStateManager
    @Inject lateinit var reportManagerHelper: ReportManagerHelper
    @Inject lateinit var cabPriceDataManager: CabPriceRepository
    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager

    fun cancelRideRequest() {
        viewModelScope.launch {
            tallanoRideDataManager.cancelRideRequest(null, null)
                .then {
                    tallanoRideDataManager.onCancelRideRequestSucceed(it)
                    presenter?.onCancelRideSuccessful()
                }
                .catchServerError { tallanoRideDataManager.onCancelRideRequestFailed(it) }
                .`catch` { presenter?.onCancelRideError() }
        }
    }

    /** The ride's price as the hurry dialog shows it. */
    fun calculateHurryPrice() {
        viewModelScope.launch {
            cabPriceDataManager.calculatePrice()
                .then { presenter?.onHurryPriceReady(it.prices.first().totalPrice.toInt()) }
                .`catch` { presenter?.onHurryPriceError() }
        }
    }

    /** Requests the ride again with the hurry flag set on the passenger's options. */
    fun requestRideInHurry() {
        cabPriceDataManager.userSelectedOptions.hurryFlag = "1"
        viewModelScope.launch {
            tallanoRideDataManager.requestRide()
                .then { presenter?.onRideInHurryRequested() }
                .`catch` { presenter?.onRideInHurryRequestFailed() }
        }
    }

    fun finish() {
        router?.navigateUp()
    }
}
