/*
 * Answers ride-state questions for RideStateMachine callers by reading two shared objects:
 * RideStateUtils checks over the injected RideState, and plain flags on RideSessionState. Some
 * questions exist in both forms, such as getCabStateIsPassengerBoarded and isPassengerBoarded, and
 * the two can disagree because they read different sources. It also owns two event channels of its
 * own: a relay for the end of the rating page and a state flow of the ride request's progress.
 */
package app.ride2

import app.buzzing.RequestState
import app.ride.RideState as CabStateAndId
import app.ride.RideSessionState
import app.ride.RideStateUtils
import app.ride.state3.RideStateMachine
import com.jakewharton.rxrelay2.PublishRelay
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import io.reactivex.Observable

class RideStateStore
    @Inject
    constructor(
        internal val cabStateAndId: CabStateAndId,
        internal val rideInfoDataHolder: RideSessionState
    ) : RideStateMachine {

        override fun getCabStateIsPassengerBoarded(): Boolean {
            return RideStateUtils.isPassengerBoarded(cabStateAndId)
        }

        override fun getCabStateIsRideFinished(): Boolean {
            return RideStateUtils.isRideFinished(cabStateAndId)
        }

        override fun getCabStateIsRideRequested(): Boolean {
            return RideStateUtils.isRideRequested(cabStateAndId)
        }

        override fun getChangeDestinationStatus(): Int = rideInfoDataHolder.changeDestinationStatus

        override fun getCurrentState(): Int = cabStateAndId.currentRideState

        override fun getHasDriverArrived(): Boolean = rideInfoDataHolder.hasDriverArrived

        override fun getHasDriverArrivedToFirstDestination(): Boolean = rideInfoDataHolder.hasDriverArrivedToFirstDestination

        override fun getHasDriverArrivedToSecondDestination(): Boolean = rideInfoDataHolder.hasDriverArrivedToSecondDestination

        // Compares the raw status code against 1 and 0; any other value counts as neither.
        override fun isChangeDestinationAcceptedOrPending(): Boolean {
            return rideInfoDataHolder.changeDestinationStatus == 1 ||
                rideInfoDataHolder.changeDestinationStatus == 0
        }

        override fun isDestinationSelected(): Boolean {
            return RideStateUtils.isDestinationSelected(cabStateAndId)
        }

        override fun isDriverArrived(): Boolean {
            return RideStateUtils.isDriverArrived(cabStateAndId)
        }

        override fun isIdle(): Boolean {
            return RideStateUtils.isIdle(cabStateAndId)
        }

        override fun isGallaRo(): Boolean {
            return RideStateUtils.isGallaRo(cabStateAndId)
        }

        // True in either the idle or the origin-selected state, as judged by RideStateUtils.
        override fun isInSelectingRideLocationsState(): Boolean {
            return isIdle() || isOriginSelected()
        }

        override fun isOriginSelected(): Boolean {
            return RideStateUtils.isOriginSelected(cabStateAndId)
        }

        override fun isPassengerBoarded(): Boolean {
            return rideInfoDataHolder.isPassengerBoarded
        }

        override fun isRatingPassed(): Boolean {
            return rideInfoDataHolder.isRatingPassed
        }

        override fun isRideAccepted(): Boolean {
            return RideStateUtils.isRideAccepted(cabStateAndId)
        }

        // Converts the holder's Rx update signal into a Flow and checks isRideAccepted at the
        // moment each signal arrives. One Unit follows every update seen while the ride is
        // accepted, not just the first one.
        override fun getRideAcceptedFlow(): Flow<Unit> =
            rideInfoDataHolder.updateSignalPublishSubject.asFlow().filter { isRideAccepted() }.map { }

        override fun isRideFinished(): Boolean {
            return rideInfoDataHolder.isRideFinished
        }

        override fun isRideReallotted(): Boolean {
            return rideInfoDataHolder.isRideReallotted
        }

        override fun isRideRequested(): Boolean {
            return rideInfoDataHolder.isRideRequested
        }

        // A PublishRelay keeps no last value, so a subscriber to getOnFinishRatingPage added after
        // riseOnFinishRatingPageEvent misses that event. hide stops callers from casting back to
        // the relay and pushing into it.
        private val rideEventSubject = PublishRelay.create<Unit>()

        override fun getOnFinishRatingPage(): Observable<Unit> = rideEventSubject.hide()

        override fun riseOnFinishRatingPageEvent() {
            rideEventSubject.accept(Unit)
        }

        // Starts at Idle. As a StateFlow it drops a value equal to the current one, so calling
        // onRideRequesting twice with the same state notifies collectors once.
        private val rideRequestingState = MutableStateFlow<RequestState>(RequestState.Idle)
        override fun getRideRequestingFlow(): StateFlow<RequestState> = rideRequestingState

        override fun onRideRequesting(state: RequestState) {
            rideRequestingState.update { state }
        }

    }
