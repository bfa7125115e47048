/*
 * Declares the mutable state of one ride session: driver location and info, the ride's flags from
 * request to finish and rating, prices, messages and event streams. Plain state sits beside push
 * channels, with coroutine MutableSharedFlow and MutableStateFlow next to RxJava PublishSubject
 * and a BehaviorRelay, so callers both read fields and subscribe. Most properties are var, so any
 * holder of the interface can write them. The flows and subjects declared val can't be swapped,
 * but their types are mutable, so any holder can emit into them.
 */
package app.ride

import app.ack.RideEvent
import app.buzzing.ProgressEtaTracker
import cab.snapp.core.data.model.RideOwnerModel
import cab.tallano.core.data.model.DriverInfo
import cab.tallano.core.data.model.FinishRide
import cab.tallano.core.data.model.LocationInfo
import cab.tallano.core.data.model.RideInformation
import cab.tallano.core.data.model.SafeCall
import cab.tallano.core.data.model.ServiceTypeModel
import cab.tallano.core.data.model.price.PriceModel
import cab.tallano.core.data.model.ride_events.CarpoolingConversionEvent
import cab.tallano.core.data.model.ride_events.PriceSettledEvent
import cab.tallano.core.data.model.ride_events.RideNoticeMassageEvent
import cab.tallano.core.data.model.ride_events.WaitingMessage
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface RideSessionState {
    var driverLocationInfo: LocationInfo?

    val priceSettledFlow: MutableSharedFlow<PriceSettledEvent>
    var lastDriverLocationUpdateTime: Long
    val isIntercityTcv: Boolean
    var intercityTcv: Int
    var needConfirmRideRequest: Boolean
    var isPassengerBoarded: Boolean
    var isRideReallotted: Boolean
    var isRoutedFromRideHistoryRideReorder: Boolean
    var isRoutedFromRideHistoryRideReverse: Boolean
    var isRoutedFromSuperAppRecomRide: Boolean
    var finishedRide: FinishRide?

    fun getHasAnyRecentlyFinishedRide(): Boolean
    var rideCanceled: Boolean
    var isRideFinished: Boolean
    var voucher: String?
    var rideOwnerRelay: BehaviorRelay<RideOwnerModel>
    /**
     * rideOwnerRelay above is a BehaviorRelay, which hands each new subscriber the latest value it
     * holds.
     */
    fun updateRideOwner(rideOwnerModel: RideOwnerModel)
    var isRatingPassed: Boolean
    var isRatingSkippable: Boolean
    var driverInfo: DriverInfo?
    var rideProgressEta: ProgressEtaTracker

    /**
     * Nullable, giving three states; callers treat null apart from false.
     */
    var needFirstRideFinishReport: Boolean?
    var safeCall: SafeCall?
    var rideInformation: RideInformation?
    var isInterCity: Boolean
    var defaultServiceType: Int
    var changeDestinationStatus: Int
    var temporaryPreventRideRequestTimeout: Long
    /**
     * Declared var, so the subject itself can be replaced; subscribers to an earlier instance then
     * hear nothing sent through the new one.
     */
    var shouldShowGooglePlayInAppReview: PublishSubject<Boolean>
    var isRideRequested: Boolean
    var lastPriceModels: List<PriceModel>?

    /**
     * Held apart from lastPriceModels, so a second price list can be kept without overwriting
     * the first.
     */
    var temporaryLastPriceModels: List<PriceModel>?
    var currentRideTip: String?
    var hasDriverArrived: Boolean
    var hasDriverArrivedToFirstDestination: Boolean
    var hasDriverArrivedToSecondDestination: Boolean

    /**
     * A MutableStateFlow always holds a value, so a collector gets the current one at once, and an
     * update equal to the held value is not emitted again.
     */
    val rideNoticeMassageEvent: MutableStateFlow<RideNoticeMassageEvent>
    var rideCancellationReasonMessage: String?
    var waitingMessage: WaitingMessage?

    fun getHasRideCancellationReason(): Boolean
    var lastEvent: RideEvent?
    fun updateSignal(signal: Int)
    /**
     * A PublishSubject gives a subscriber only values sent after it subscribes; nothing is
     * replayed.
     */
    val updateSignalPublishSubject: PublishSubject<Int>

    /**
     * Nullable: check for null before use.
     */
    var currentFlexiPriceStep: Int?
    var hasReverseRideRoutedFromRideHistorySecondDestination: Boolean
    var serviceTypeModel: ServiceTypeModel?

    val shouldShowGallaRoRating: MutableStateFlow<Boolean>
    /**
     * Its element type is nullable, so null is a value this StateFlow can hold and emit.
     */
    val carpoolingConversionStateFlow: MutableStateFlow<CarpoolingConversionEvent?>
    var isRoutedFromOrderCenter: Boolean

    fun isMotorCycle(): Boolean
}
