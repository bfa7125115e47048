package app.ride2

import analytics.AnalyticsReporter
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.britetec.showGallaRoRatingNotification
import app.buzzing.ProgressEtaTracker
import app.buzzing2.BriteTecController
import app.buzzing2.BuzzingController
import app.call.InAppCallInitializer
import app.datastore.RideDataStoreRepository
import app.error.model.BaseResponse
import app.network2.ServiceInstances
import app.network2.RequestLogger
import app.resources20.RideRepository
import app.ride.MineTiaState
import app.ride.RideEventHandler
import app.ride.RideLocations
import app.ride.RidePaymentState
import app.ride.RideSessionState
import app.ride.RideState
import app.ride.RideStateUtils
import app.ride.ScheduledRideState
import app.ride.SosEventHandler
import app.ride.SupportEventHandler
import app.ride.state.CabStateHandler
import app.ride.state3.GallaRoBannerRepository
import app.ride.state3.RidePaymentStore
import app.ride.state3.RideStateManager
import app.ride.web.LastPollingTimeSetter
import app.ride.web.RideIdSetter
import cab.snapp.core.data.model.RideOwnerModel
import cab.tallano.core.data.model.DriverInfo
import cab.tallano.core.data.model.FinishRide
import cab.tallano.core.data.model.LocationInfo
import cab.tallano.core.data.model.RideInformation
import cab.tallano.core.data.model.ServiceTypeModel
import cab.tallano.core.data.model.requests.RideRequest
import cab.tallano.core.data.model.responses.CancelRideRequestResponse
import cab.tallano.core.data.model.responses.CarpoolingSwitchingAcceptResponse
import cab.tallano.core.data.model.responses.GifResponse
import cab.tallano.core.data.model.responses.RefreshRideResponse
import cab.tallano.core.data.model.responses.RideResponse
import cab.tallano.core.data.model.responses.VerifyNationalCodeResponse
import cab.tallano.core.data.model.responses.cancelride.RideCancellationReasonsResponse
import cab.tallano.core.data.model.responses.flexi.ApplyFlexiResponse
import cab.tallano.core.data.model.ride_events.CarpoolingConversionEvent
import cab.tallano.core.data.model.ride_events.RideNoticeMassageEvent
import cab.tallano.core.data.model.ride_events.WaitingMessage
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import com.jakewharton.rxrelay2.BehaviorRelay
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.asObservable
import metrica.sendAppMetricaNestedEvent
import pricing.CategoryPriceManager
import result.NetworkResult
import ride.model.RidePaymentEntity
import ride.model.RideSummaryEntity

/**
 * The current ride's state manager: what the ride units read of the ride (its id, step, driver,
 * owner, options and messages, kept in the session holders), the ride's server calls (request,
 * cancel, refresh, carpooling switch, national code) and what follows them: the ride's step
 * through [CabStateHandler], its realtime channels started on a request and stopped when it
 * ends, and the update signals its observers react to.
 */
class RideInfoManager @Inject constructor(
    val cabStateAndId: RideState,
    val rideInfoDataHolder: RideSessionState,
    val rideRepository: RideRepository,
    val rideLocations: RideLocations,
    val optionDataHolder: MineTiaState,
    val firebaseCrashlyticsManager: CrashlyticsLogger,
    val analytics: AnalyticsReporter,
    val ridePaymentManager: RidePaymentStore,
    val configDataManager: RemoteConfig,
    val rideIdSetter: RideIdSetter,
    val ridePaymentDataHolder: RidePaymentState,
    val cabStateHandler: CabStateHandler,
    val requestLogger: RequestLogger,
    val mireVikDataHolder: ScheduledRideState,
    val sosEventHandler: SosEventHandler,
    val lastPollingTimeSetter: LastPollingTimeSetter,
    val mineTiaManager: MineTiaManager,
    val rideDataStoreRepository: RideDataStoreRepository,
    val inAppCallInitializer: InAppCallInitializer,
    val briteTecManager: BriteTecController,
    val supportEventHandler: SupportEventHandler,
    val rideEventHandler: RideEventHandler,
    val gallaRoBannerManager: GallaRoBannerRepository,
    val buzzingManager: BuzzingController,
    val cabPriceRepository: CategoryPriceManager,
    val networkModuleManager: ServiceInstances,
    val context: Context,
    val notificationManager: NotificationManagerCompat,
) : RideStateManager {

    private val disposables = CompositeDisposable()

    override var selectedRideInquiryTime: java.util.Date? = null

    init {
        // The ride's SOS events (an agent took or closed the passenger's SOS) reach the SOS's holder.
        disposables.add(
            rideRepository.rideEventObservable.asObservable()
                .filter { it.eventType == EVENT_SOS && it.data != null }
                .subscribe { sosEventHandler.handleSosEvent(it.data) }
        )
        // A step of the ride (a driver's accept, arrival, the boarding, the end) refreshes the ride, which moves its state.
        disposables.add(
            rideRepository.rideEventObservable.asObservable()
                .filter { it.eventType in RIDE_STEP_EVENTS }
                .subscribe { refreshRideInformation() }
        )
        // The driver's cancel ends the ride as the passenger's does, and is signalled as the cancelled ride (1018).
        disposables.add(
            rideRepository.rideEventObservable.asObservable()
                .filter { it.eventType == EVENT_RIDE_CANCELLED }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onCancelRideSucceed(); rideInfoDataHolder.updateSignal(CODE_RIDE_CANCELLED) }
        )
    }

    override val rideOwnerObservable: BehaviorRelay<RideOwnerModel>
        get() = rideInfoDataHolder.rideOwnerRelay

    override val rideInformation: RideInformation?
        get() = rideInfoDataHolder.rideInformation

    override val updateSignalObservable: Observable<Int>
        get() = rideInfoDataHolder.updateSignalPublishSubject.hide()

    /**
     * Asks the server for the passenger's ride and keeps what it answers. [onError] is called for
     * a failed call, which is also logged as a non-fatal.
     */
    override fun refreshRideInformation(onError: (Throwable) -> Unit) {
        disposables.add(
            rideRepository.refreshRideData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> onRideRefreshed(response) }, { throwable ->
                    onError(throwable)
                    firebaseCrashlyticsManager.logNonFatalException(
                        throwable, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase,
                    )
                })
        )
    }

    /**
     * A ride that is going on (or requested) takes its information, driver and step; a finished
     * ride that waits for its rating is kept as the finished ride.
     */
    private fun onRideRefreshed(response: RefreshRideResponse) {
        response.needRate?.let { rideInfoDataHolder.finishedRide = it }
        val ride = response.ride ?: response.startedRide ?: return
        ride.rideInformation?.let { information ->
            rideInfoDataHolder.rideInformation = information
            information.rideId?.let(::keepRideId)
        }
        ride.driverInfo?.let { rideInfoDataHolder.driverInfo = it }
        ride.driverLocationInfo?.let { rideInfoDataHolder.driverLocationInfo = it }
        ride.serviceTypeModel?.let { rideInfoDataHolder.serviceTypeModel = it }
        val payment = ridePaymentDataHolder.ridePayment
        when (ride.state) {
            RideStateUtils.RIDE_REQUESTED -> cabStateHandler.advanceToRideRequested()
            RideStateUtils.RIDE_ACCEPTED -> cabStateHandler.advanceToRideAccepted(payment)
            RideStateUtils.DRIVER_ARRIVED -> cabStateHandler.advanceToDriverArrived(payment)
            RideStateUtils.PASSENGER_BOARDED -> cabStateHandler.advanceToPassengerBoarded(payment)
            RideStateUtils.RIDE_FINISHED -> cabStateHandler.advanceToRideFinished()
        }
    }

    private fun keepRideId(rideId: String) {
        cabStateAndId.rideId = rideId
        rideIdSetter.setRideId(rideId)
    }

    /**
     * One step back while the ride's locations are chosen: from the destination to the origin,
     * from the origin to idle. Other steps stay; the answer tells whether the step changed.
     */
    override fun stateUp(): Boolean {
        val previous = when (cabStateAndId.currentRideState) {
            RideStateUtils.DESTINATION_SELECTED -> RideStateUtils.ORIGIN_SELECTED
            RideStateUtils.ORIGIN_SELECTED -> RideStateUtils.IDLE
            else -> return false
        }
        cabStateAndId.currentRideState = previous
        return true
    }

    /**
     * Clears the ride: its step, id, driver, flags and messages and the ongoing notification and
     * buzzing. The ride's owner stays: callers reset it on their own ([resetRideOwner]).
     */
    override fun reset() {
        cabStateAndId.rideId = null
        with(rideInfoDataHolder) {
            rideInformation = null
            driverInfo = null
            driverLocationInfo = null
            isRideRequested = false
            isRideReallotted = false
            hasDriverArrived = false
            hasDriverArrivedToFirstDestination = false
            hasDriverArrivedToSecondDestination = false
            isPassengerBoarded = false
            isRideFinished = false
            changeDestinationStatus = -1
            currentRideTip = null
            waitingMessage = null
            currentFlexiPriceStep = null
            lastEvent = null
            rideProgressEta.reset()
        }
        flexiPriceStep.value = null
        buzzingManager.stopBuzzing()
        briteTecManager.reset()
        // Last: the step back to idle signals the change, and its listeners read the ride as reset.
        cabStateHandler.reset()
    }

    /**
     * The requested ride's id is kept, the step goes to "requested" and its realtime channels
     * start (the events and the side requests).
     */
    override fun onRideRequestSucceed(rideResponse: RideResponse?) {
        rideResponse?.rideId?.let(::keepRideId)
        if (rideResponse?.isFirstRide == true) rideInfoDataHolder.needFirstRideFinishReport = true
        rideInfoDataHolder.isRideRequested = true
        rideInfoDataHolder.rideCanceled = false
        cabStateHandler.advanceToRideRequested()
        rideRepository.startRideRealTimeEvent()
        rideRepository.startRideRealTimeEventChannel(CHANNEL_POLLING, CHANNEL_MQTT)
        rideRepository.startRideRealTimeEventChannel(CHANNEL_SIDE_POLLING)
    }

    override fun onRideRequestFailed() {
        rideInfoDataHolder.isRideRequested = false
    }

    override val rideId: String?
        get() = cabStateAndId.rideId

    override fun getHasRideCancellationReason(): Boolean = rideInfoDataHolder.getHasRideCancellationReason()

    override val driverLocationInfo: LocationInfo?
        get() = rideInfoDataHolder.driverLocationInfo

    override var rideProgressEta: ProgressEtaTracker?
        get() = rideInfoDataHolder.rideProgressEta
        set(value) {
            rideInfoDataHolder.rideProgressEta = value ?: ProgressEtaTracker()
        }

    override val waitingMessage: WaitingMessage?
        get() = rideInfoDataHolder.waitingMessage

    override val shouldShowGallaRoRating: StateFlow<Boolean?>
        get() = rideInfoDataHolder.shouldShowGallaRoRating

    override fun resetShouldShowGallaRoRatingValue() {
        rideInfoDataHolder.shouldShowGallaRoRating.value = false
    }

    override fun updateTemporaryPreventRideRequestSignal() {
        rideInfoDataHolder.updateSignal(SIGNAL_TEMPORARY_PREVENT_RIDE_REQUEST)
    }

    override val driverInfo: DriverInfo?
        get() = rideInfoDataHolder.driverInfo

    override val rideNoticeMassageEvent: StateFlow<RideNoticeMassageEvent?>
        get() = rideInfoDataHolder.rideNoticeMassageEvent

    override var serviceTypeModel: ServiceTypeModel?
        get() = rideInfoDataHolder.serviceTypeModel
        set(value) {
            rideInfoDataHolder.serviceTypeModel = value
        }

    override fun isRoutedFromSuperAppRecomRide(): Boolean = rideInfoDataHolder.isRoutedFromSuperAppRecomRide

    override fun setRoutedFromSuperAppRecomRide(routedFromSuperAppRecomRide: Boolean) {
        rideInfoDataHolder.isRoutedFromSuperAppRecomRide = routedFromSuperAppRecomRide
    }

    override fun getTemporaryPreventRideRequestTimeout(): Long = rideInfoDataHolder.temporaryPreventRideRequestTimeout

    override fun setTemporaryPreventRideRequestTimeout(temporaryPreventRideRequestTimeout: Long) {
        rideInfoDataHolder.temporaryPreventRideRequestTimeout = temporaryPreventRideRequestTimeout
    }

    override fun updateTemporaryPreventRideRequestTimeout(timeStamp: Long) {
        rideInfoDataHolder.temporaryPreventRideRequestTimeout = timeStamp
    }

    override fun setDefaultServiceType(defaultServiceType: Int) {
        rideInfoDataHolder.defaultServiceType = defaultServiceType
    }

    override var serviceType: Int
        get() = optionDataHolder.serviceType
        set(value) {
            optionDataHolder.serviceType = value
        }

    override suspend fun requestCityWiseGif(): NetworkResult<NetworkErrorException, GifResponse> =
        rideRepository.getCityWiseGif()

    /**
     * The request is built from the chosen service type, the origin and destination, the voucher,
     * the package-delivery flag and the hurry option.
     */
    override suspend fun requestRide(): NetworkResult<NetworkErrorException, RideResponse> {
        val points = listOfNotNull(rideLocations.originLatLng, rideLocations.destinationLatLng)
            .map { latLng -> cab.tallano.core.data.model.CabCoordinate(latLng).toCabCoordinateDto() }
        val request = RideRequest(
            serviceType = serviceType,
            points = points,
            voucherCode = rideInfoDataHolder.voucher,
            isPackageDelivery = optionDataHolder.isPackageDelivery,
            destinationPlaceId = rideLocations.destinationPlaceId,
            hurryFlag = mineTiaManager.getHurryFlag(),
        )
        if (requestLogger.shouldLog()) requestLogger.log(TAG, "ride request: service type ${request.serviceType}, ${points.size} points")
        return rideRepository.sendRideRequest(request)
    }

    /**
     * Sends the step of the ride that the passenger is in (requested .. boarded) as a nested
     * event; other steps send none.
     */
    override fun reportRideStateAnalyticsEvent(category: String, action: String) {
        val stateName = when (cabStateAndId.currentRideState) {
            RideStateUtils.RIDE_REQUESTED -> "TapOnRequested"
            RideStateUtils.RIDE_ACCEPTED -> "TapOnAccepted"
            RideStateUtils.DRIVER_ARRIVED -> "TapOnArrived"
            RideStateUtils.PASSENGER_BOARDED -> "TapOnBoarded"
            else -> return
        }
        sendAppMetricaNestedEvent(analytics, action, category, stateName)
    }

    /**
     * The button the ride's step offers (call, text, pay) as a nested event; other steps send
     * none.
     */
    override fun reportRideActionButtonClicksAnalyticsEvent(category: String?, eventName: String) {
        val buttonName = when (cabStateAndId.currentRideState) {
            RideStateUtils.RIDE_ACCEPTED -> "ChoseCall"
            RideStateUtils.DRIVER_ARRIVED -> "ChoseText"
            RideStateUtils.PASSENGER_BOARDED -> "ChosePay"
            else -> return
        }
        sendAppMetricaNestedEvent(analytics, eventName, category.orEmpty(), buttonName)
    }

    override fun reportRideLocationsToWebEngage(locations: String) {
        analytics.sendWebEngageCustomAttributes(WEB_ENGAGE_RIDE_LOCATIONS, locations)
    }

    override fun reportRideServiceTypeToWebEngage(serviceType: String) {
        analytics.sendWebEngageCustomAttributes(WEB_ENGAGE_RIDE_SERVICE_TYPE, serviceType)
    }

    override fun reportRidePaymentTypeToWebEngage(paymentType: String) {
        analytics.sendWebEngageCustomAttributes(WEB_ENGAGE_RIDE_PAYMENT_TYPE, paymentType)
    }

    override fun reportRideBaseInfoOnRideRequestToAppMetrica() {
        sendAppMetricaNestedEvent(analytics, "Ride", "rideRequested", serviceType.toString())
    }

    override fun reportRideBaseInfoOnRideFinishedToAppMetrica() {
        sendAppMetricaNestedEvent(analytics, "Ride", "rideFinished", serviceType.toString())
    }

    override suspend fun verifyIntercityNationalCode(nationalCode: String?): NetworkResult<NetworkErrorException, VerifyNationalCodeResponse> =
        rideRepository.verifyIntercityNationalCode(nationalCode.orEmpty())

    override fun shouldHandleCancellation(responseCode: Int): Boolean = responseCode == CODE_RIDE_CANCELLED

    override fun shouldHandleDriverNotFound(responseCode: Int): Boolean = responseCode == CODE_DRIVER_NOT_FOUND

    /**
     * Cancels the current ride; the number given is the cancellation reason's id, the ride is
     * the one held here.
     */
    override suspend fun cancelRide(rideId: Int?, cancellationReason: String?): NetworkResult<NetworkErrorException, BaseResponse> =
        rideRepository.cancelRide(this.rideId.orEmpty(), rideId, cancellationReason.orEmpty())

    /**
     * The ride is over for the passenger: its channels stop and its state is cleared.
     */
    override fun onCancelRideSucceed() {
        rideInfoDataHolder.rideCanceled = true
        rideRepository.stopRideRealTimeEventChannel(ACTIVE_CHANNELS)
        reset()
    }

    override suspend fun cancelRideRequest(cancellationCode: Int?, cancellationReason: String?): NetworkResult<NetworkErrorException, CancelRideRequestResponse> =
        rideRepository.cancelRideRequest(rideId.orEmpty(), cancellationCode, cancellationReason.orEmpty())

    override fun onCancelRideRequestSucceed(response: CancelRideRequestResponse?) {
        onCancelRideSucceed()
    }

    /**
     * A request the server no longer holds (cancelled, or no driver found: the status its error
     * body gives) is cleared as if cancelled; other failures keep the request.
     */
    override fun onCancelRideRequestFailed(exception: NetworkErrorException.ServerErrorException?) {
        val code = exception?.errorModel?.status ?: return
        if (shouldHandleCancellation(code) || shouldHandleDriverNotFound(code)) onCancelRideSucceed()
    }

    override fun removeRideBiddingNotification() {
        notificationManager.cancel(RIDE_BIDDING_NOTIFICATION_ID)
    }

    override fun getHasAnyRecentlyFinishedRide(): Boolean = rideInfoDataHolder.getHasAnyRecentlyFinishedRide()

    override suspend fun fetchRideCancellationReasons(): NetworkResult<NetworkErrorException, RideCancellationReasonsResponse> =
        rideRepository.fetchRideCancellationReasons(rideId.orEmpty())

    override fun getRideCancellationReasonMessage(): String? = rideInfoDataHolder.rideCancellationReasonMessage

    override fun clearRideCancellationReasonMessage() {
        rideInfoDataHolder.rideCancellationReasonMessage = null
    }

    override fun clearCurrentRideTip() {
        rideInfoDataHolder.currentRideTip = null
    }

    override val currentRideTip: String?
        get() = rideInfoDataHolder.currentRideTip

    override var isInterCity: Boolean
        get() = rideInfoDataHolder.isInterCity
        set(value) {
            rideInfoDataHolder.isInterCity = value
        }

    override fun setNeedConfirmRideRequest(requestRide: Boolean) {
        rideInfoDataHolder.needConfirmRideRequest = requestRide
    }

    override fun isInterCityTcv(): Boolean = rideInfoDataHolder.isIntercityTcv

    override val googlePlayInAppReview: Observable<Boolean>
        get() = rideInfoDataHolder.shouldShowGooglePlayInAppReview.hide()

    override fun shouldShowGooglePlayInAppReview(shouldShowInAppReview: Boolean) {
        rideInfoDataHolder.shouldShowGooglePlayInAppReview.onNext(shouldShowInAppReview)
    }

    /**
     * The rating is offered in the app and as the ride's rating notification.
     */
    override fun showGallaRoRatingNotification() {
        rideInfoDataHolder.shouldShowGallaRoRating.value = true
        notificationManager.showGallaRoRatingNotification(context)
    }

    override val rideOwnerName: String?
        get() = rideInfoDataHolder.rideOwnerRelay.value?.name

    override val rideOwnerCellphone: String?
        get() = rideInfoDataHolder.rideOwnerRelay.value?.cellphone

    /**
     * The passenger rides again: the owner's name and number go, whether the ride for a friend
     * is allowed (and why not) stays.
     */
    override fun resetRideOwner() {
        val owner = rideInfoDataHolder.rideOwnerRelay.value ?: RideOwnerModel()
        rideInfoDataHolder.updateRideOwner(
            RideOwnerModel(
                isRideForFriendEnabled = owner.isRideForFriendEnabled,
                rideForFriendDisabledReason = owner.rideForFriendDisabledReason,
            )
        )
    }

    override fun getLastDriverLocationUpdateTime(): Long = rideInfoDataHolder.lastDriverLocationUpdateTime

    override fun setLastDriverLocationUpdateTime(lastDriverLocationUpdateTime: Long) {
        rideInfoDataHolder.lastDriverLocationUpdateTime = lastDriverLocationUpdateTime
    }

    override fun setIntercityTcv(intercityTcv: Int) {
        rideInfoDataHolder.intercityTcv = intercityTcv
    }

    override fun getNeedFirstRideFinishReport(): Boolean? = rideInfoDataHolder.needFirstRideFinishReport

    /**
     * The passenger's first ride is acknowledged to the server once; the flag goes when it is.
     */
    override fun sendFirstRideFinishReport() {
        if (rideInfoDataHolder.needFirstRideFinishReport != true) return
        disposables.add(
            rideRepository.acknowledgeFirstRide()
                .subscribeOn(Schedulers.io())
                .subscribe({ rideInfoDataHolder.needFirstRideFinishReport = false }, { throwable ->
                    firebaseCrashlyticsManager.logNonFatalException(throwable, CrashlyticsProviders.AppMetrica)
                })
        )
    }

    override val isRideForMyFriendEnabled: Boolean
        get() = rideInfoDataHolder.rideOwnerRelay.value?.isRideForFriendEnabled ?: true

    override fun setRideForFriendEnabled(enable: Boolean, reason: String?) {
        val owner = rideInfoDataHolder.rideOwnerRelay.value ?: RideOwnerModel()
        rideInfoDataHolder.updateRideOwner(
            owner.copy(isRideForFriendEnabled = enable, rideForFriendDisabledReason = reason.orEmpty())
        )
    }

    override val rideForMyFriendDisabledReason: String?
        get() = rideInfoDataHolder.rideOwnerRelay.value?.rideForFriendDisabledReason

    override var isPackageDelivery: Boolean
        get() = optionDataHolder.isPackageDelivery
        set(value) {
            optionDataHolder.isPackageDelivery = value
        }

    override val isRideForMyFriend: Boolean
        get() = rideInfoDataHolder.rideOwnerRelay.value?.isForFriend ?: false

    /**
     * The passenger's live location is shared only on their own ride.
     */
    override fun canEnableLiveLocation(): Boolean = !isRideForMyFriend

    override val finishedRide: FinishRide?
        get() = rideInfoDataHolder.finishedRide

    override fun notifyClearCancelMessages() {
        clearRideCancellationReasonMessage()
    }

    override fun updateRideOwnerInfo(name: String?, cellphone: String?) {
        val owner = rideInfoDataHolder.rideOwnerRelay.value ?: RideOwnerModel()
        rideInfoDataHolder.updateRideOwner(owner.copy(name = name, cellphone = cellphone))
    }

    /**
     * [isOwner] false: the ride is for a friend.
     */
    override fun updateRideOwnerState(isOwner: Boolean) {
        val owner = rideInfoDataHolder.rideOwnerRelay.value ?: RideOwnerModel()
        rideInfoDataHolder.updateRideOwner(owner.copy(isForFriend = !isOwner))
    }

    override fun isRoutedFromOrderCenter(): Boolean = rideInfoDataHolder.isRoutedFromOrderCenter

    override fun setRoutedFromOrderCenter(routedFromOrderCenter: Boolean) {
        rideInfoDataHolder.isRoutedFromOrderCenter = routedFromOrderCenter
    }

    override var hasReverseRideRoutedFromRideHistorySecondDestination: Boolean
        get() = rideInfoDataHolder.hasReverseRideRoutedFromRideHistorySecondDestination
        set(value) {
            rideInfoDataHolder.hasReverseRideRoutedFromRideHistorySecondDestination = value
        }

    override var isRoutedFromRideHistoryRideReverse: Boolean
        get() = rideInfoDataHolder.isRoutedFromRideHistoryRideReverse
        set(value) {
            rideInfoDataHolder.isRoutedFromRideHistoryRideReverse = value
        }

    override var isRoutedFromRideHistoryRideReorder: Boolean
        get() = rideInfoDataHolder.isRoutedFromRideHistoryRideReorder
        set(value) {
            rideInfoDataHolder.isRoutedFromRideHistoryRideReorder = value
        }

    /**
     * Whether the chosen service type offers the hurry option, as the service types' list says.
     */
    override val isHurryEnabledForCurrentServiceType: Boolean
        get() =
        cabPriceRepository.getServiceType(serviceType)?.isHurryEnabled ?: false

    override var currentFlexiPriceStep: Int?
        get() = rideInfoDataHolder.currentFlexiPriceStep
        set(value) {
            rideInfoDataHolder.currentFlexiPriceStep = value
            flexiPriceStep.value = value
        }

    private val flexiPriceStep = MutableStateFlow<Int?>(null)
    override val flexiPriceStepFlow: StateFlow<Int?> = flexiPriceStep

    /**
     * The summary of the ride as it stands: price, driver, vehicle, service type and payment.
     */
    override fun recreateAndGetRideSummary(): RideSummaryEntity? {
        val information = rideInfoDataHolder.rideInformation
        val driver = rideInfoDataHolder.driverInfo
        val payment = ridePaymentDataHolder.ridePayment
        val serviceType = information?.serviceType ?: 0
        return RideSummaryEntity(
            information?.finalPrice ?: 0.0,
            driver?.name,
            driver?.imageUrl,
            driver?.cellphone,
            driver?.vehicleModel,
            driver?.plateNumber,
            serviceType,
            rideInfoDataHolder.serviceTypeModel?.stName,
            RidePaymentEntity(
                payment?.status == 1,
                payment?.paymentStatus == PAYMENT_STATUS_CASH,
                payment?.text.orEmpty(),
                payment?.status ?: 0,
            ),
            rideInfoDataHolder.isMotorCycle(),
        )
    }

    override fun isAnyChannelConnected(): Boolean = rideRepository.isChannelConnected(*ACTIVE_CHANNELS)

    override val carpoolingConversionStateFlow: MutableStateFlow<CarpoolingConversionEvent?>
        get() =
        rideInfoDataHolder.carpoolingConversionStateFlow

    override fun removeCarpoolingConversionOfferNotification() {
        notificationManager.cancel(CARPOOLING_OFFER_NOTIFICATION_ID)
    }

    override suspend fun rejectCarpoolingSwitching(requestId: String, rejectReason: String?): NetworkResult<NetworkErrorException, BaseResponse> =
        rideRepository.rejectCarpoolingSwitching(requestId, rejectReason)

    override suspend fun acceptCarpoolingSwitching(requestId: String): NetworkResult<NetworkErrorException, CarpoolingSwitchingAcceptResponse> =
        rideRepository.acceptCarpoolingSwitching(requestId)

    override fun resetCarpoolingConversionOfferValue() {
        rideInfoDataHolder.carpoolingConversionStateFlow.value = null
    }

    /**
     * Whether the voucher applied to the ride may be used with the chosen service type.
     */
    override fun isAppliedVoucherWhiteListedCurrentServiceType(): Boolean =
        cabPriceRepository.getServiceType(serviceType)?.canUseVoucher ?: false

    override fun onApplyFlexiSucceed(applyFlexiResponse: ApplyFlexiResponse?, priceStep: Int) {
        currentFlexiPriceStep = priceStep
    }

    override fun setRatingPassed(ratingPassed: Boolean, isDriverRate: Boolean) {
        rideInfoDataHolder.isRatingPassed = ratingPassed
        if (ratingPassed) rideInfoDataHolder.finishedRide = null
    }

    override val isRideFree: Boolean
        get() = optionDataHolder.isRideFree

    override fun updateChangeDestinationStatus(changeDestinationStatus: Int) {
        rideInfoDataHolder.changeDestinationStatus = changeDestinationStatus
    }

    companion object {
        private const val TAG = "RideInfoManager"

        /** The server's codes for a ride it cancelled and for a request no driver took. */
        const val CODE_RIDE_CANCELLED = 1018
        const val CODE_DRIVER_NOT_FOUND = 1019

        /** The update signal that tells the service types' unit to check the request's pause. */
        const val SIGNAL_TEMPORARY_PREVENT_RIDE_REQUEST = 1029

        /** A payment status in which the passenger pays the driver in cash. */
        private const val PAYMENT_STATUS_CASH = 5

        /** The realtime channels of a ride (the event manager's names). */
        private const val CHANNEL_MQTT = "MQTT"
        private const val CHANNEL_POLLING = "POLING"
        private const val CHANNEL_SIDE_POLLING = "POLING_SIDE_REQUEST"
        private val ACTIVE_CHANNELS = arrayOf(CHANNEL_POLLING, CHANNEL_MQTT, CHANNEL_SIDE_POLLING)

        /** The ride event that carries the passenger's SOS as the safety service holds it. */
        private const val EVENT_SOS = "sos"

        /** The ride events that tell of a step of the ride. */
        private val RIDE_STEP_EVENTS = setOf("ride_accepted", "driver_arrived", "passenger_boarded", "ride_finished")

        /** The ride event that tells of the driver's cancel. */
        private const val EVENT_RIDE_CANCELLED = "ride_cancelled"

        /** The ids under which the bidding and carpooling-offer notifications are posted. */
        private const val RIDE_BIDDING_NOTIFICATION_ID = 20123
        private const val CARPOOLING_OFFER_NOTIFICATION_ID = 20124

        private const val WEB_ENGAGE_RIDE_LOCATIONS = "ride_locations"
        private const val WEB_ENGAGE_RIDE_SERVICE_TYPE = "ride_service_type"
        private const val WEB_ENGAGE_RIDE_PAYMENT_TYPE = "ride_payment_type"
    }
}
