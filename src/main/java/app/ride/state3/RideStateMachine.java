package app.ride.state3;

import app.buzzing.RequestState;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import io.reactivex.Observable;

/**
 * Reports the ride's current state through boolean and int queries. It also exposes change
 * streams: an RxJava observable for the rating page finishing, a state flow of request states, and
 * a coroutine flow of ride updates while a driver has accepted.
 */
public interface RideStateMachine {

    boolean getCabStateIsPassengerBoarded();

    boolean getCabStateIsRideFinished();

    boolean getCabStateIsRideRequested();

    int getChangeDestinationStatus();

    /**
     * The current state and the change destination status are exposed as raw ints.
     */
    int getCurrentState();

    boolean getHasDriverArrived();

    boolean getHasDriverArrivedToFirstDestination();

    boolean getHasDriverArrivedToSecondDestination();

    Observable<Unit> getOnFinishRatingPage();

    StateFlow<RequestState> getRideRequestingFlow();

    boolean isChangeDestinationAcceptedOrPending();

    boolean isDestinationSelected();

    boolean isDriverArrived();

    boolean isIdle();

    boolean isGallaRo();

    boolean isInSelectingRideLocationsState();

    boolean isOriginSelected();

    boolean isPassengerBoarded();

    boolean isRatingPassed();

    boolean isRideAccepted();

    /** Each update of the ride while a driver has accepted it (the footer's waiting unit hides its offers). */
    kotlinx.coroutines.flow.Flow<kotlin.Unit> getRideAcceptedFlow();

    boolean isRideFinished();

    boolean isRideReallotted();

    boolean isRideRequested();

    /**
     * Takes a RequestState, the same type that getRideRequestingFlow emits.
     */
    void onRideRequesting(RequestState requestState);

    void riseOnFinishRatingPageEvent();

}
