/*
 * Adapts the inherited ride data manager to the ride contract. State queries compare
 * getCurrentState() against fixed values, and the signal methods pass on inherited streams. A
 * RideSummaryEntity snapshot is built from rideInformation, driverInfo, serviceTypeModel and the
 * latest payment status. That snapshot is built once when the object is created and rebuilt only
 * by refreshAndGetRideSummary, so getRideSummary can return old data until a refresh. The
 * analytics methods turn the current state into a label and send it as a nested AppMetrica event,
 * and they skip states that have no label.
 */
package cab.snapp.passenger.data.cab.ride

import cab.snapp.passenger.config.EventManagerConfig
import cab.snapp.passenger.data.cab.ride.contract.SuperRideContract
import cab.snapp.passenger.data.cab.ride.model.RidePaymentEntity
import cab.snapp.passenger.data.cab.ride.model.RideSummaryEntity
import cab.snapp.passenger.data_managers.CabRideRepositoryContract
import config.RemoteConfig as TallanoConfigDataManager
import cab.snapp.passenger.data_managers.TallanoLocationDataManager
import cab.snapp.passenger.data_managers.TallanoRideDataManager
import cab.snapp.passenger.helpers.ClipboardManagerHelper
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper
import io.reactivex.Observable

class CabRideDataManager(
    tallanoConfigDataManager: TallanoConfigDataManager,
    tallanoLocationDataManager: TallanoLocationDataManager,
    reportHelper: ReportManagerHelper,
    tallanoEventManagerConfig: EventManagerConfig,
    cabRideRepository: CabRideRepositoryContract,
    clipboardManagerHelper: ClipboardManagerHelper
) : TallanoRideDataManager(tallanoConfigDataManager, tallanoLocationDataManager, reportHelper, tallanoEventManagerConfig, cabRideRepository, clipboardManagerHelper), SuperRideContract {

    /**
     * Built as soon as this property initializer runs, after the superclass constructor, so it
     * holds whatever ride data the superclass has at that moment.
     */
    private var rideSummary: RideSummaryEntity = createRideSummary()

    private fun createRideSummary(): RideSummaryEntity {
        // Takes the last value the payment subject emitted; if there is none, both payment flags
        // below are false and the state text is empty.
        val response = paymentStatusBehaviorSubject.value
        // Missing ride information gives a price of 0.0 and a service type of 0 instead of null.
        val ridePrice = rideInformation?.finalPrice ?: 0.0
        val driverName = driverInfo?.name
        val driverAvatar = driverInfo?.imageUrl
        val phone = driverInfo?.cellphone
        val driverVehicleModel = driverInfo?.vehicleModel
        val driverVehiclePlate = driverInfo?.plateNumber
        val serviceType = rideInformation?.serviceType ?: 0
        val serviceTypeText = serviceTypeModel?.stName
        val creditSufficientForRide = response?.status == 1
        val userWantsToPayCash = response?.paymentStatus == 5
        val ridePaymentStateText = response?.text.orEmpty()
        // Service types 7 and 5 are treated as motorcycle services
        val isVehicleMotorCycle = rideInformation?.serviceType == 7 || rideInformation?.serviceType == 5

        return RideSummaryEntity(ridePrice, driverName, driverAvatar, phone, driverVehicleModel, driverVehiclePlate,
            serviceType, serviceTypeText, creditSufficientForRide, userWantsToPayCash, ridePaymentStateText, isVehicleMotorCycle)
    }

    override fun getRideSignals(): Observable<Int> {
        return updateSignalObservable
    }

    override fun getPaymentSignals(): Observable<RidePaymentEntity> {
        // Keeps only status and text from each payment update; hide() stops callers from reaching
        // the underlying source.
        return getPaymentStatusObservable().map {
            RidePaymentEntity(it.status, it.text)
        }.hide()
    }

    override fun hasAnyRideStepInitiated(): Boolean {
        // State 0 means no ride step, so this is always the opposite of
        // shouldHandleHidingRideCard.
        return getCurrentState() != 0
    }

    override fun hasAnyOnGoingRide(): Boolean {
        return isGallaRo()
    }

    override fun hasAnyRecentlyFinishedRide(): Boolean {
        return getFinishedRide() != null
    }

    override fun hasAnyRideDeeplink(): Boolean {
        return hasRideDeeplink()
    }

    override fun hasAnyCurrentlyWaitingRide(): Boolean {
        // Same state as shouldHandleSearchingForTallano, so both return true together.
        return getCurrentState() == 3
    }

    override fun refreshAndGetRideSummary(): RideSummaryEntity {
        // Rebuilds and caches the snapshot, so later getRideSummary calls return this one.
        rideSummary = createRideSummary()
        return rideSummary
    }

    override fun getRideSummary(): RideSummaryEntity {
        return rideSummary
    }

    override fun notifyClearCancelMessages() {
        clearRideCancellationReasonMessage()
    }

    override fun reportRideStateAnalyticsEvent(event: String, nestedEvent: String) {
        val appMetricaReportBuilder = AppMetricaReportHelper.Builder()
        // For example, state 5 gives the label TapOnArrived, sent under the key named by event;
        // any state outside 3 to 6 gives an empty label, and nothing is reported.
        val rideStateAction = when (getCurrentState()) {
            3 -> "TapOnRequested"
            4 -> "TapOnAccepted"
            5 -> "TapOnArrived"
            6 -> "TapOnBoarded"
            else -> ""
        }
        if (rideStateAction.isNotEmpty()) {
            appMetricaReportBuilder.addKeyValue(event, rideStateAction).build().also {
                // Sends through the ReportManagerHelper singleton, not the reportHelper passed to
                // the constructor.
                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(nestedEvent, it)
            }
        }
    }

    override fun reportRideActionButtonClicksAnalyticsEvent(event: String, nestedEvent: String) {
        val appMetricaReportBuilder = AppMetricaReportHelper.Builder()
        // Unlike the ride state report, state 3 has no label here, so clicks while searching are
        // not reported.
        val rideActionButtonAction = when (getCurrentState()) {
            4 -> "ChoseCall"
            5 -> "ChoseText"
            6 -> "ChosePay"
            else -> ""
        }
        if (rideActionButtonAction.isNotEmpty()) {
            appMetricaReportBuilder.addKeyValue(event, rideActionButtonAction).build().also {
                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(nestedEvent, it)
            }
        }
    }

    /**
     * Each shouldHandle state check below is true for exactly one state value: 3, 4, 5, 6 or 0.
     */
    override fun shouldHandleSearchingForTallano(): Boolean {
        return getCurrentState() == 3
    }

    override fun shouldHandleDriverInfo(): Boolean {
        return getCurrentState() == 4
    }

    override fun shouldHandleDriverContact(): Boolean {
        return getCurrentState() == 5
    }

    override fun shouldHandlePayment(): Boolean {
        return getCurrentState() == 6
    }

    override fun shouldHandleHidingRideCard(): Boolean {
        return getCurrentState() == 0
    }

    override fun shouldHandleCancellation(code: Int): Boolean {
        // Only the code is compared; the current ride state plays no part in either code check.
        return code == 1018
    }

    override fun shouldHandleDriverNotFound(code: Int): Boolean {
        return code == 1019
    }
}
