package app.sos.model;

import android.content.Context;

import app.location.LocationPermissionView;

import cab.tallano.safety.sos.api.SOSState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import sosnetwork.SendLocationResult;

/**
 * Repository interface for managing SOS data.
 */
public interface SosRepository {

    /**
     * Sends SOS location to the server.
     * Suspend function.
     *
     * @param response The location information to send to the server.
     * @param continuation The Continuation instance for coroutine.
     */
    Object sendSosLocation(
            LocationPermissionView response,
            Continuation<? super SendLocationResult> continuation
    );

    /**
     * Retrieves the previous "can talk" state for SOS calls.
     * Suspend function that returns a Flow of the boolean state used for call support possibility to talk.
     *
     * @param continuation The Continuation instance for coroutine.
     * @return A [Flow] of the boolean state.
     */
    Object getCanTalk(Continuation<? super Flow<Boolean>> continuation);

    /**
     * Saves the "can talk" state for future SOS calls.
     * Suspend function.
     *
     * @param canTalk The boolean state used for call support possibility to talk.
     * @param continuation The Continuation instance for coroutine.
     * @return Unit.
     */
    Object saveCanTalk(boolean canTalk, Continuation<? super Unit> continuation);

    /**
     * Retrieves the SOS information for the current ride.
     *
     * @return The Flow containing SOS information.
     */
    Flow<SosInfo> getSosInfoForCurrentRide();

    /**
     * Retrieves the current SOS information.
     *
     * @return The SosInfo object containing current SOS information.
     */
    SosInfo getSosInfo();

    /**
     * Returns the ride id associated with the ongoing SOS (if any).
     */
    String getRideId();

    /**
     * Stores the ride id to be used for subsequent SOS-related requests.
     * @param rideId the ride id to store
     */
    void setRideId(String rideId);


    /**
     * Checks if silent SOS is available.
     * @return true if silent SOS is available, false otherwise.
     */
    boolean isRalvaViaAvailable();

    /**
     * Returns the SOS status text for the header by state.
     *
     * @param state the SOS ride state
     * @param context the context to resolve string resources
     * @return the status text
     */
    String getSosStatusByStateInHeader(Context context, SOSState state);

    /**
     * Returns status of SOS opened from the ride history
     */
    boolean getHasNavigatedFromRideHistory();

    /**
     * Sets the status of SOS opened from the ride history
     *
     * @param isOpened whether SOS has been opened from the ride history
     */
    void setHasNavigatedFromRideHistory(boolean isOpened);

    /**
     * These three return plain booleans with no Continuation. Unlike the suspend methods above,
     * they answer synchronously on the caller's thread.
     */
    boolean shouldAllowSOSForRating();

    boolean shouldAllowSOSForRideHistory();

    boolean hasAnyActiveSOS();
}
