/*
 * Builds ride-screen answers on top of the inherited ride manager state. The integer currentState
 * decides the boolean checks, the analytics labels and which handler should run. The inherited
 * payment, ride and driver fields are folded into a RideSummaryEntity snapshot. That snapshot is
 * computed once during construction and changes only when recreateAndGetRideSummary or
 * refreshAndGetRideSummary reassigns it, so rideSummary stays stale until one of them is called.
 * Payment status reaches callers both as a mapped Observable stream and inside the snapshot, with
 * the same mapping rules.
 */
package cab.snapp.core.data.data_managers.ride

import cab.snapp.core.config.EventManagerConfig
import cab.snapp.core.data.data_managers.CabRideRepositoryContract
import config.RemoteConfig as TallanoConfigDataManager
import cab.snapp.core.data.data_managers.TallanoCreditDataManager
import cab.snapp.core.data.data_managers.TallanoRideDataManager
import cab.snapp.core.data.data_managers.profile.CabProfileDataManager
import cab.snapp.core.data.data_managers.ride.contract.SuperRideContract
import cab.tallano.core.data.data_managers.ride.model.RidePaymentEntity
import cab.tallano.core.data.data_managers.ride.model.RideSummaryEntity
import cab.snapp.core.data.model.PlateNumber
import cab.tallano.core.data.model.RideInformation
import cab.tallano.core.data.model.responses.RidePaymentStatusResponse
import cab.snapp.core.helper.ClipboardManagerHelper
import cab.snapp.core.infra.location.TallanoLocationManager
import cab.snapp.report.analytics.Analytics
import crashlytics.CrashlyticsLogger as Crashlytics
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils
import io.reactivex.Observable
import javax.inject.Inject

class CabRideDataManager @Inject constructor(
    tallanoConfigDataManager: TallanoConfigDataManager,
    tallanoLocationDataManager: TallanoLocationManager,
    tallanoEventManagerConfig: EventManagerConfig,
    cabRideRepository: CabRideRepositoryContract,
    clipboardManagerHelper: ClipboardManagerHelper,
    analytics: Analytics,
    creditDataManager: TallanoCreditDataManager,
    profileDataManager: CabProfileDataManager,
    crashlytics: Crashlytics,
) : TallanoRideDataManager(
    tallanoConfigDataManager,
    tallanoLocationDataManager,
    tallanoEventManagerConfig,
    cabRideRepository,
    clipboardManagerHelper,
    analytics,
    creditDataManager,
    profileDataManager,
    crashlytics
),
    SuperRideContract {
    /**
     * Keeps the constructor's analytics in a property because a plain constructor parameter cannot
     * be read in method bodies; it is the same instance handed to the superclass.
     */
    private val mAnalytics = analytics

    /**
     * Initialised while the object is constructed, after the superclass, so it captures whatever
     * payment, ride and driver data exist at that moment.
     */
    override var rideSummary: RideSummaryEntity = createRideSummary()
        private set

    /**
     * Reads the inherited state without changing it; every missing piece falls back to null, 0,
     * 0.0, false or an empty string.
     */
    fun createRideSummary(): RideSummaryEntity {
        val paymentStatusModel = paymentStatusBehaviorSubject.value
        val rideInformation: RideInformation? = rideInformation
        // A missing rideInformation or a null finalPrice both give 0.0, so a summary with no ride
        // data reports a price of 0.0 and not null.
        val driverPrice = rideInformation?.finalPrice ?: 0.0
        val driverName = driverInfo?.name
        val driverPhotoUrl = driverInfo?.imageUrl
        val cellphone = driverInfo?.cellphone
        val vehicleName = driverInfo?.vehicleModel
        val plateNumber: PlateNumber? = driverInfo?.plateNumber
        val serviceId: Int = rideInformation?.serviceType ?: 0
        val serviceName: String? = serviceTypeModel?.stName
        // Example: a model with status 1, paymentStatus 5 and a null text yields
        // RidePaymentEntity(true, true, "", 1); a null model yields (false, false, "", 0).
        val isPaymentSuccess = ((paymentStatusModel != null) && (paymentStatusModel.status == 1))
        val isPaymentCancelled = ((paymentStatusModel != null) && (paymentStatusModel.paymentStatus == 5))
        val partialCause = if (paymentStatusModel != null) paymentStatusModel.text ?: "" else ""
        val status: Int = if (paymentStatusModel != null) paymentStatusModel.status else 0
        val paymentData = RidePaymentEntity(
            isPaymentSuccess,
            isPaymentCancelled,
            partialCause,
            status
        )
        // service types 7 and 5 carry a promotion
        val isRideHavingPromotion = (
            (rideInformation?.serviceType == 7) || (
                rideInformation?.serviceType ==
                    5
                )
            )

        // Fields are passed by position. With no rideInformation the promotion flag is false,
        // because a null service type equals neither 7 nor 5.
        return RideSummaryEntity(
            driverPrice,
            driverName,
            driverPhotoUrl,
            cellphone,
            vehicleName,
            plateNumber,
            serviceId,
            serviceName,
            paymentData,
            isRideHavingPromotion
        )
    }

    /**
     * Returns the same Analytics instance the class was built with.
     */
    fun getAnalytics(): Analytics {
        return mAnalytics
    }

    override fun getCurrentRideState(): Int {
        return currentState
    }

    override fun getPaymentSignals(): Observable<RidePaymentEntity> {
        // Maps each payment response with the same rules createRideSummary uses; hide() stops
        // subscribers from casting the result back to its source type.
        return paymentStatusObservable.map { t: RidePaymentStatusResponse ->
            RidePaymentEntity(
                t.status == 1,
                t.paymentStatus == 5,
                t.text ?: "",
                t.status
            )
        }.hide()
    }

    override fun getRideSignals(): Observable<Int> {
        return updateSignalObservable
    }

    /**
     * State 3 is shared with shouldHandleSearchingForTallano and the TapOnRequested report.
     */
    override fun hasAnyCurrentlyWaitingRide(): Boolean {
        return currentState == 3
    }

    override fun hasAnyOnGoingRide(): Boolean {
        return isGallaRo
    }

    override fun hasAnyRecentlyFinishedRide(): Boolean {
        // True whenever the inherited finishedRide is set, whatever currentState is.
        return finishedRide != null
    }

    override fun hasAnyRideStepInitiated(): Boolean {
        // State 1 makes both this and isInSelectingRideLocationsState true.
        return currentState != 0
    }

    override fun isInSelectingRideLocationsState(): Boolean {
        return currentState == 0 || currentState == 1
    }

    override fun notifyClearCancelMessages() {
        clearRideCancellationReasonMessage()
    }

    /**
     * Both rebuild methods do the same thing: they store a fresh snapshot in rideSummary and
     * return it.
     */
    override fun recreateAndGetRideSummary(): RideSummaryEntity {
        rideSummary = createRideSummary()
        return rideSummary
    }

    override fun refreshAndGetRideSummary(): RideSummaryEntity {
        rideSummary = createRideSummary()
        return rideSummary
    }

    override fun refreshRidePaymentStatus() {
        updatePaymentStatus()
    }

    override fun reportRideActionButtonClicksAnalyticsEvent(event: String, nestedEvent: String) {
        // Example: state 4 gives "ChoseCall"; state 3 falls to the empty label, so no event is
        // sent.
        val buttonName: String = when (currentState) {
            4 -> "ChoseCall"
            5 -> "ChoseText"
            6 -> "ChosePay"
            else -> ""
        }

        if (buttonName.isNotEmpty()) {
            // The nested event name is passed before the event name, the reverse of this method's
            // parameter order.
            AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(
                mAnalytics,
                nestedEvent,
                event,
                buttonName
            )
        }
    }

    override fun reportRideStateAnalyticsEvent(event: String, nestedEvent: String) {
        // Only states 3 to 6 have labels; any other state sends nothing.
        val stateName: String = when (currentState) {
            3 -> "TapOnRequested"
            4 -> "TapOnAccepted"
            5 -> "TapOnArrived"
            6 -> "TapOnBoarded"
            else -> ""
        }

        if (stateName.isNotEmpty()) {
            AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(
                mAnalytics,
                nestedEvent,
                event,
                stateName
            )
        }
    }

    /**
     * Each shouldHandle check below matches exactly one currentState value (5, 4, 6, then 3), so
     * at most one of them is true at a time.
     */
    override fun shouldHandleDriverContact(): Boolean {
        return currentState == 5
    }

    override fun shouldHandleDriverInfo(): Boolean {
        return currentState == 4
    }

    override fun shouldHandlePayment(): Boolean {
        return currentState == 6
    }

    override fun shouldHandleSearchingForTallano(): Boolean {
        return currentState == 3
    }

    /**
     * Only the exact code 1018 returns true; any other code, 1019 included, returns false.
     */
    override fun shouldHandleCancellation(code: Int): Boolean {
        return code == 1018
    }

    override fun shouldHandleDriverNotFound(code: Int): Boolean {
        return code == 1019
    }
}
