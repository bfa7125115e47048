package cab.snapp.passenger.units.request_ride_waiting

import app.cab.pricing.CabPriceRepository
import app.ride.state3.RideStateManager
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper
import config.RemoteConfig
import preferences.SharedPreferencesManager
import javax.inject.Inject

/**
 * Interactor of the older ride-waiting unit: holds what its members injector sets.
 */
class RequestRideWaitingInteractorKotlin : BaseInteractor<RequestRideWaitingRouter, RequestRideWaitingPresenter>() {
    @Inject lateinit var tallanoConfigDataManager: RemoteConfig
    @Inject lateinit var tallanoRideDataManager: RideStateManager
    @Inject lateinit var reportManagerHelper: ReportManagerHelper
    @Inject lateinit var cabPriceDataManager: CabPriceRepository
    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager
}
