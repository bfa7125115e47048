/*
 * Declares the contract that ride screens use to read and change shared ride state, such as ride
 * information, driver, owner, service type, flexi step and cancellation data. Current values are
 * plain properties, nullable where the data may not exist yet. Changes over time come through
 * RxJava Observables and relays and coroutine StateFlows. Server work goes through suspend
 * functions returning NetworkResult, some paired with handlers such as onRideRequestSucceed or
 * onCancelRideRequestSucceed. Several members are vars or mutable streams, so every holder of one
 * implementation reads and can overwrite the same state.
 */
package app.ride.state3

import app.buzzing.ProgressEtaTracker
import app.error.model.BaseResponse
import cab.tallano.core.data.model.DriverInfo
import cab.tallano.core.data.model.FinishRide
import cab.tallano.core.data.model.LocationInfo
import cab.tallano.core.data.model.RideInformation
import cab.snapp.core.data.model.RideOwnerModel
import cab.tallano.core.data.model.ServiceTypeModel
import cab.tallano.core.data.model.responses.CancelRideRequestResponse
import cab.tallano.core.data.model.responses.CarpoolingSwitchingAcceptResponse
import cab.tallano.core.data.model.responses.GifResponse
import cab.tallano.core.data.model.responses.RideResponse
import cab.tallano.core.data.model.responses.VerifyNationalCodeResponse
import cab.tallano.core.data.model.responses.cancelride.RideCancellationReasonsResponse
import cab.tallano.core.data.model.responses.flexi.ApplyFlexiResponse
import cab.tallano.core.data.model.ride_events.CarpoolingConversionEvent
import cab.tallano.core.data.model.ride_events.RideNoticeMassageEvent
import cab.tallano.core.data.model.ride_events.WaitingMessage
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import com.jakewharton.rxrelay2.BehaviorRelay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import result.NetworkResult
import ride.model.RideSummaryEntity
import io.reactivex.Observable

interface RideStateManager {

    /**
     * A BehaviorRelay replays its latest owner model to each new subscriber and cannot end with an
     * error or completion, so subscribers stay attached.
     */
    val rideOwnerObservable: BehaviorRelay<RideOwnerModel>

    /**
     * Retrieve most up-to-date [RideInformation]
     */
    val rideInformation: RideInformation?

    /**
     * Observable for update signal
     */
    val updateSignalObservable: Observable<Int>

    /**
     * Whenever need to update RideInformation in application scope
     */
    fun refreshRideInformation(onError: (Throwable) -> Unit = {})

    fun stateUp(): Boolean

    /** The time the passenger picked for a scheduled ride; null while none is picked. */
    var selectedRideInquiryTime: java.util.Date?

    fun reset()

    /**
     * The response is nullable, so the success path must cope with a missing body, while the
     * failure handler receives no details at all.
     */
    fun onRideRequestSucceed(rideResponse: RideResponse?)

    fun onRideRequestFailed()

    /**
     * Retrieve stored ride id
     */
    val rideId: String?

    fun getHasRideCancellationReason(): Boolean

    /**
     * Null while no driver location is known, so readers must check before use.
     */
    val driverLocationInfo: LocationInfo?

    var rideProgressEta: ProgressEtaTracker?


    val waitingMessage: WaitingMessage?

    val shouldShowGallaRoRating: StateFlow<Boolean?>

    /**
     * Pairs with getShouldShowGallaRoRating, whose Boolean? lets null mean something different from
     * false.
     */
    fun resetShouldShowGallaRoRatingValue()

    fun updateTemporaryPreventRideRequestSignal()

    val driverInfo: DriverInfo?

    val rideNoticeMassageEvent: StateFlow<RideNoticeMassageEvent?>

    var serviceTypeModel: ServiceTypeModel?


    fun isRoutedFromSuperAppRecomRide(): Boolean

    fun setRoutedFromSuperAppRecomRide(routedFromSuperAppRecomRide: Boolean)

    /**
     * The getter, setter and update methods all work with Longs, and the update takes a timestamp
     * instead of the timeout itself.
     */
    fun getTemporaryPreventRideRequestTimeout(): Long

    fun setTemporaryPreventRideRequestTimeout(temporaryPreventRideRequestTimeout: Long)

    fun updateTemporaryPreventRideRequestTimeout(timeStamp: Long)

    /**
     * The default service type is written through this method, separately from the writable
     * serviceType property below, and both are plain Ints.
     */
    fun setDefaultServiceType(defaultServiceType: Int)

    var serviceType: Int


    /**
     * Every suspend call in this contract returns a NetworkResult typed on NetworkErrorException
     * plus its own response type, so callers handle each outcome the same way.
     */
    suspend fun requestCityWiseGif(): NetworkResult<NetworkErrorException, GifResponse>

    /**
     * send request to server for start ride
     */
    suspend fun requestRide(): NetworkResult<NetworkErrorException, RideResponse>

    fun reportRideStateAnalyticsEvent(category: String, action: String)

    /**
     * it will report specific event to analytics for ride action buttons events
     */
    fun reportRideActionButtonClicksAnalyticsEvent(
        category: String?,
        eventName: String
    )

    /**
     * These three take ready-made Strings, so the caller formats locations, service type and
     * payment type.
     */
    fun reportRideLocationsToWebEngage(locations: String)

    fun reportRideServiceTypeToWebEngage(serviceType: String)

    fun reportRidePaymentTypeToWebEngage(paymentType: String)

    /**
     * Neither method takes arguments, so what they report comes from state the implementation
     * already holds.
     */
    fun reportRideBaseInfoOnRideRequestToAppMetrica()

    fun reportRideBaseInfoOnRideFinishedToAppMetrica()

    /**
     * The national code may be passed as null.
     */
    suspend fun verifyIntercityNationalCode(nationalCode: String?): NetworkResult<NetworkErrorException, VerifyNationalCodeResponse>

    /**
     * Both decide from a bare Int response code and nothing else.
     */
    fun shouldHandleCancellation(responseCode: Int): Boolean

    fun shouldHandleDriverNotFound(responseCode: Int): Boolean

    /**
     * The ride id is taken here as Int?, while the rideId property is a String?, so callers
     * convert between the two.
     */
    suspend fun cancelRide(
        rideId: Int?,
        cancellationReason: String?
    ): NetworkResult<NetworkErrorException, BaseResponse>

    fun onCancelRideSucceed()

    suspend fun cancelRideRequest(
        cancellationCode: Int?,
        cancellationReason: String?
    ): NetworkResult<NetworkErrorException, CancelRideRequestResponse>

    /**
     * The success handler gets a nullable response, and the failure handler gets only a
     * ServerErrorException, which may also be null.
     */
    fun onCancelRideRequestSucceed(response: CancelRideRequestResponse?)

    fun onCancelRideRequestFailed(exception: NetworkErrorException.ServerErrorException?)

    fun removeRideBiddingNotification()

    fun getHasAnyRecentlyFinishedRide(): Boolean

    /**
     * retrieve fetched ride cancellation reasons from api
     */
    suspend fun fetchRideCancellationReasons(): NetworkResult<NetworkErrorException, RideCancellationReasonsResponse>

    /**
     * Nullable; clearRideCancellationReasonMessage below is its clearing counterpart.
     */
    fun getRideCancellationReasonMessage(): String?

    fun clearRideCancellationReasonMessage()

    /**
     * The tip is a nullable String, read through currentRideTip and cleared here.
     */
    fun clearCurrentRideTip()

    val currentRideTip: String?


    var isInterCity: Boolean

    fun setNeedConfirmRideRequest(requestRide: Boolean)

    fun isInterCityTcv(): Boolean

    /**
     * Exposed only as an Observable<Boolean>; the method below takes the Boolean separately.
     */
    val googlePlayInAppReview: Observable<Boolean>

    fun shouldShowGooglePlayInAppReview(shouldShowInAppReview: Boolean)

    fun showGallaRoRatingNotification()

    /**
     * @return ride owner name
     */
    val rideOwnerName: String?

    /**
     * @return ride owner cellphone
     */
    val rideOwnerCellphone: String?

    fun resetRideOwner()

    /**
     * The last driver location update time is read and written as a raw Long.
     */
    fun getLastDriverLocationUpdateTime(): Long

    fun setLastDriverLocationUpdateTime(lastDriverLocationUpdateTime: Long)

    /**
     * Written as an Int but read back through isInterCityTcv as a Boolean, so the mapping from Int
     * to Boolean is left to the implementation.
     */
    fun setIntercityTcv(intercityTcv: Int)

    /**
     * The Boolean? return lets null stand apart from false.
     */
    fun getNeedFirstRideFinishReport(): Boolean?

    fun sendFirstRideFinishReport()

    val isRideForMyFriendEnabled: Boolean

    fun setRideForFriendEnabled(enable: Boolean, reason: String? = "")

    val rideForMyFriendDisabledReason: String?

    var isPackageDelivery: Boolean


    val isRideForMyFriend: Boolean

    fun canEnableLiveLocation(): Boolean

    val finishedRide: FinishRide?

    fun notifyClearCancelMessages()

    /**
     * Name and cellphone are both nullable.
     */
    fun updateRideOwnerInfo(name: String?, cellphone: String?)

    fun updateRideOwnerState(isOwner: Boolean)

    fun isRoutedFromOrderCenter(): Boolean

    fun setRoutedFromOrderCenter(routedFromOrderCenter: Boolean)


    var hasReverseRideRoutedFromRideHistorySecondDestination: Boolean

    var isRoutedFromRideHistoryRideReverse: Boolean


    var isRoutedFromRideHistoryRideReorder: Boolean


    val isHurryEnabledForCurrentServiceType: Boolean

    /**
     * Writable Int? in which null is a valid value, and flexiPriceStepFlow reports the step as a
     * StateFlow<Int?>.
     */
    var currentFlexiPriceStep: Int?

    /** The flexi step held on the waiting ride, as it changes. */
    val flexiPriceStepFlow: kotlinx.coroutines.flow.StateFlow<Int?>


    /**
     * May return null, so callers must handle a missing summary.
     */
    fun recreateAndGetRideSummary(): RideSummaryEntity?

    /**
     * check whether any channel is connected
     */
    fun isAnyChannelConnected(): Boolean

    /**
     * Exposed as a MutableStateFlow, so any holder can set its value, and collectors see only the
     * latest event.
     */
    val carpoolingConversionStateFlow: MutableStateFlow<CarpoolingConversionEvent?>

    fun removeCarpoolingConversionOfferNotification()

    /**
     * The reject reason defaults to null when omitted.
     */
    suspend fun rejectCarpoolingSwitching(
        requestId: String,
        rejectReason: String? = null
    ): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun acceptCarpoolingSwitching(
        requestId: String
    ): NetworkResult<NetworkErrorException, CarpoolingSwitchingAcceptResponse>

    /**
     * Reset counterpart to carpoolingConversionStateFlow and the offer notification removal above.
     */
    fun resetCarpoolingConversionOfferValue()

    fun isAppliedVoucherWhiteListedCurrentServiceType(): Boolean

    /**
     * Takes a nullable response together with the price step that was applied.
     */
    fun onApplyFlexiSucceed(applyFlexiResponse: ApplyFlexiResponse?, priceStep: Int)

    /**
     * ratingPassed has a default but comes before the required isDriverRate, so omitting it
     * requires passing isDriverRate by name.
     */
    fun setRatingPassed(ratingPassed: Boolean = true, isDriverRate: Boolean)

    val isRideFree: Boolean

    fun updateChangeDestinationStatus(changeDestinationStatus: Int)
}
