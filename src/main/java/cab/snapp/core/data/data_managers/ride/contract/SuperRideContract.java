package cab.snapp.core.data.data_managers.ride.contract;

import cab.tallano.core.data.data_managers.ride.model.RidePaymentEntity;
import cab.tallano.core.data.data_managers.ride.model.RideSummaryEntity;

import io.reactivex.Observable;

/**
 * Contract for the current ride. It offers summary snapshots, ride state and payment streams,
 * checks that decide which ride screens to show, and analytics reporting. Ride state is passed as
 * a plain int: it is returned by getCurrentRideState, emitted by getRideSignals, and taken by the
 * cancellation and driver-not-found checks. The three summary getters differ only in whether the
 * ride is refreshed or recreated before the summary is returned.
 */
public interface SuperRideContract {

    /**
     * Get ride summary by refreshing current ride
     * @return ride summary
     */
    RideSummaryEntity refreshAndGetRideSummary();

    /**
     * Get ride summary by recreating it
     * @return ride summary
     */
    RideSummaryEntity recreateAndGetRideSummary();

    /**
     * Get ride summary
     * @return ride summary
     */
    RideSummaryEntity getRideSummary();

    /**
     * Get current ride state
     * @return ride state
     */
    int getCurrentRideState();

    /**
     * Get ride signals
     * @return Observable of ride state
     */
    Observable<Integer> getRideSignals();

    /**
     * Get ride payment signals
     * @return Observable of RidePaymentEntity object
     */
    Observable<RidePaymentEntity> getPaymentSignals();

    /**
     * Refresh ride payment status
     */
    void refreshRidePaymentStatus();

    /**
     * Check if has currently assigned a ride
     * @return boolean
     */
    boolean hasAnyCurrentlyWaitingRide();

    /**
     * Check if has ongoing ride
     * @return boolean
     */
    boolean hasAnyOnGoingRide();

    /**
     * Check if has recently ride
     * @return boolean
     */
    boolean hasAnyRecentlyFinishedRide();

    /**
     * Check if in initiated state
     * @return boolean
     */
    boolean hasAnyRideStepInitiated();

    /**
     * Check if in selecting location state
     * @return boolean
     */
    boolean isInSelectingRideLocationsState();

    /**
     * Check if should handle cancellation
     * @param rideCurrentState current ride state to detect its safe to show the cancellation
     * @return boolean
     */
    boolean shouldHandleCancellation(int rideCurrentState);

    /**
     * Check if should handle DriverNotFound
     * @param rideCurrentState current ride state to detect its safe to show the DriverNotFound
     * @return boolean
     */
    boolean shouldHandleDriverNotFound(int rideCurrentState);

    /**
     * Check if should handle SearchingForTallano
     * @return boolean
     */
    boolean shouldHandleSearchingForTallano();

    /**
     * Check if should handle DriverInfo
     * @return boolean
     */
    boolean shouldHandleDriverInfo();

    /**
     * Check if should handle DriverContact
     * @return boolean
     */
    boolean shouldHandleDriverContact();

    /**
     * Check if should handle Payment
     * @return boolean
     */
    boolean shouldHandlePayment();

    /**
     * report ride status analytics event
     * @param label label of event
     * @param category category of label
     */
    void reportRideStateAnalyticsEvent(String label, String category);

    /**
     * report ride action buttons click analytics event
     * @param label label of event
     * @param category category of label
     */
    void reportRideActionButtonClicksAnalyticsEvent(String label, String category);

    /**
     * notify cancel message
     */
    void notifyClearCancelMessages();
}
