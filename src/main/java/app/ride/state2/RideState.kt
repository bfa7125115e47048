/*
 * Injectable per-ride session holder made of plain mutable fields for ride, driver, price and
 * routing state, plus Rx subjects, a relay and coroutine flows that push changes to observers. The
 * derived getters compute their results from these fields on each call instead of storing them, so
 * they reflect reassignments immediately.
 */
package app.ride.state2

import io.reactivex.subjects.PublishSubject
import app.ack.RideEvent
import app.buzzing.ProgressEtaTracker
import app.ride.RideSessionState
import cab.tallano.core.data.model.DriverInfo
import cab.tallano.core.data.model.FinishRide
import cab.tallano.core.data.model.LocationInfo
import cab.tallano.core.data.model.RideInformation
import cab.snapp.core.data.model.RideOwnerModel
import cab.tallano.core.data.model.SafeCall
import cab.tallano.core.data.model.ServiceTypeModel
import cab.tallano.core.data.model.price.PriceModel
import cab.tallano.core.data.model.ride_events.CarpoolingConversionEvent
import cab.tallano.core.data.model.ride_events.PriceSettledEvent
import cab.tallano.core.data.model.ride_events.RideNoticeMassageEvent
import cab.tallano.core.data.model.ride_events.WaitingMessage
import com.jakewharton.rxrelay2.BehaviorRelay
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class RideState @Inject constructor() : RideSessionState {
    override var needFirstRideFinishReport: Boolean? = null
    override var voucher: String? = null
    override var lastEvent: RideEvent? = null
    override var lastPriceModels: List<PriceModel>? = null
    override var temporaryLastPriceModels: List<PriceModel>? = null
    override var rideCancellationReasonMessage: String? = null
    override var rideCanceled = false
    override var isRoutedFromRideHistoryRideReorder: Boolean = false
    override var isRoutedFromRideHistoryRideReverse: Boolean = false
    override var isRoutedFromOrderCenter: Boolean = false
    override var hasReverseRideRoutedFromRideHistorySecondDestination: Boolean = false
    override var lastDriverLocationUpdateTime: Long = 0
    override var isInterCity: Boolean = false
    override var isRideRequested = false
    override var waitingMessage: WaitingMessage? = null
    override var currentFlexiPriceStep: Int? = null
    override var isRideReallotted: Boolean = false
    override var driverInfo: DriverInfo? = null
    override var driverLocationInfo: LocationInfo? = null
    override var rideInformation: RideInformation? = null
    override var serviceTypeModel: ServiceTypeModel? = null
    override var isRoutedFromSuperAppRecomRide: Boolean = false
    override var safeCall: SafeCall? = null
    override var currentRideTip: String? = null
    override var hasDriverArrived = false
    override var hasDriverArrivedToFirstDestination = false
    override var hasDriverArrivedToSecondDestination = false
    override var isPassengerBoarded = false
    override var needConfirmRideRequest = false
    override var isRideFinished = false
    override var isRatingSkippable = false
    override var isRatingPassed = false
    /**
     * A PublishSubject drops values emitted before a subscriber attaches, so observers must
     * subscribe before the value is sent.
     */
    override var shouldShowGooglePlayInAppReview: PublishSubject<Boolean> = PublishSubject.create()
    override var finishedRide: FinishRide? = null
    override val updateSignalPublishSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * True once finishedRide is assigned, and false again only after it is set back to null.
     */
    override fun getHasAnyRecentlyFinishedRide(): Boolean = finishedRide != null

    /**
     * The relay is created with RideOwnerModel(false), so a subscriber receives that value at
     * once, even before updateRideOwner is called.
     */
    override var rideOwnerRelay: BehaviorRelay<RideOwnerModel> = BehaviorRelay.createDefault(RideOwnerModel(false))
    override fun getHasRideCancellationReason(): Boolean = rideCancellationReasonMessage != null

    override fun isMotorCycle(): Boolean {
        // If rideInformation is null, both comparisons fail and the result is false; only a
        // serviceType of 7 or 5 yields true.
        return rideInformation?.serviceType == 7 || rideInformation?.serviceType == 5
    }

    override fun updateRideOwner(rideOwnerModel: RideOwnerModel) {
        rideOwnerRelay.accept(rideOwnerModel)
    }

    /**
     * Only current subscribers receive the signal, and nothing is kept for later ones.
     */
    override fun updateSignal(signal: Int) {
        updateSignalPublishSubject.onNext(signal)
    }

    override var temporaryPreventRideRequestTimeout: Long = -1
    /**
     * This StateFlow starts at null and keeps only the newest event; assigning an equal value does
     * not notify collectors again.
     */
    override val carpoolingConversionStateFlow = MutableStateFlow<CarpoolingConversionEvent?>(null)

    override var changeDestinationStatus = -1

    override val isIntercityTcv: Boolean
        get() = intercityTcv != -1 && intercityTcv != 0

    override var intercityTcv = -1
    override var defaultServiceType: Int = 1

    override var rideProgressEta = ProgressEtaTracker()

    /**
     * Like carpoolingConversionStateFlow, this StateFlow needs a starting value, which here is an
     * empty RideNoticeMassageEvent.
     */
    override val rideNoticeMassageEvent = MutableStateFlow(RideNoticeMassageEvent())
    override val shouldShowGallaRoRating = MutableStateFlow(false)
    /**
     * This flow has no replay and no buffer. When nobody is collecting, emit returns at once and
     * the event is lost; otherwise emit suspends until every collector takes the event.
     */
    override val priceSettledFlow = MutableSharedFlow<PriceSettledEvent>()
}
