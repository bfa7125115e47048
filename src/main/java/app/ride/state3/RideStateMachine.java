package app.ride.state3;

import app.buzzing.RequestState;

import app.common.kotlin.F_2;

import kotlinx.coroutines.flow.StateFlow;

import vz.z_2;

/**
 * Mostly read-only status queries; onRideRequesting and riseOnFinishRatingPageEvent are the only
 * inputs.
 */
public interface RideStateMachine {

    boolean getCabStateIsPassengerBoarded();

    boolean getCabStateIsRideFinished();

    boolean getCabStateIsRideRequested();

    int getChangeDestinationStatus();

    int getCurrentState();

    boolean getHasDriverArrived();

    boolean getHasDriverArrivedToFirstDestination();

    boolean getHasDriverArrivedToSecondDestination();

    z_2<F_2> getOnFinishRatingPage();

    /**
     * A StateFlow always holds a value, so each new collector gets the latest request state at
     * once.
     */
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

    boolean isRideFinished();

    boolean isRideReallotted();

    boolean isRideRequested();

    void onRideRequesting(RequestState requestState);

    void riseOnFinishRatingPageEvent();

}
