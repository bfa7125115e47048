package app.ride;

import cab.tallano.core.data.model.DriverInfo;
import cab.tallano.core.data.model.FinishRide;
import cab.tallano.core.data.model.LocationInfo;
import cab.tallano.core.data.model.RideInformation;
import cab.snapp.core.data.model.RideOwnerModel;
import cab.tallano.core.data.model.SafeCall;
import cab.tallano.core.data.model.ServiceTypeModel;
import cab.tallano.core.data.model.price.PriceModel;
import cab.tallano.core.data.model.ride_events.CarpoolingConversionEvent;
import cab.tallano.core.data.model.ride_events.PriceSettledEvent;
import cab.tallano.core.data.model.ride_events.RideNoticeMassageEvent;
import cab.tallano.core.data.model.ride_events.WaitingMessage;

import app.ack.RideEvent;

import app.buzzing.ProgressEtaTracker;

import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Mutable per-session ride state shared by callers. It covers the driver, arrival flags,
 * routing-origin flags, prices, messages and event streams.
 */
public interface RideSessionState {
    LocationInfo getDriverLocationInfo();
    /**
     * A shared flow, unlike the state flows below, has no current value to read. Price-settled
     * events are only seen by active collectors.
     */
    MutableSharedFlow<PriceSettledEvent> getPriceSettledFlow();
    long getLastDriverLocationUpdateTime();
    boolean isIntercityTcv();
    int getIntercityTcv();
    void setIntercityTcv(int intercityTcv);
    void setLastDriverLocationUpdateTime(long timestamp);
    void setDriverLocationInfo(LocationInfo info);
    boolean getNeedConfirmRideRequest();
    void setNeedConfirmRideRequest(boolean needConfirmRideRequest);
    boolean isPassengerBoarded();
    void setPassengerBoarded(boolean isPassengerBoarded);
    boolean isRideReallotted();
    void setRideReallotted(boolean rideReallotted);
    boolean isRoutedFromRideHistoryRideReorder();
    void setRoutedFromRideHistoryRideReorder(boolean routedFromRideHistoryRideReorder);
    boolean isRoutedFromRideHistoryRideReverse();
    void setRoutedFromRideHistoryRideReverse(boolean routedFromRideHistoryRideReverse);
    boolean isRoutedFromSuperAppRecomRide();
    void setRoutedFromSuperAppRecomRide(boolean routedFromSuperAppRecomRide);
    FinishRide getFinishedRide();
    void setFinishedRide(FinishRide finishRide);
    /**
     * There is no setter, so implementations derive this value rather than store it.
     */
    boolean getHasAnyRecentlyFinishedRide();
    boolean getRideCanceled();
    void setRideCanceled(boolean isRideCanceled);
    boolean isRideFinished();
    String getVoucher();
    void setVoucher(String voucher);
    void setRideFinished(boolean isRideFinished);
    ix.b_2<RideOwnerModel> getRideOwnerRelay();
    void setRideOwnerRelay(ix.b_2<RideOwnerModel> ownerRelay);
    void updateRideOwner(RideOwnerModel owner);
    boolean isRatingPassed();
    void setRatingPassed(boolean ratingPassed);
    boolean isRatingSkippable();
    void setRatingSkippable(boolean ratingSkippable);
    DriverInfo getDriverInfo();
    void setDriverInfo(DriverInfo driverInfo);
    ProgressEtaTracker getRideProgressEta();
    void setRideProgressEta(ProgressEtaTracker rideProgressEta);
    /**
     * Boxed Boolean, so this may return null. Unboxing a null throws NullPointerException.
     */
    Boolean getNeedFirstRideFinishReport();
    void setNeedFirstRideFinishReport(Boolean firstRideFinishReport);
    SafeCall getSafeCall();
    void setSafeCall(SafeCall safeCall);
    RideInformation getRideInformation();
    void setRideInformation(RideInformation rideInformation);
    boolean isInterCity();

    void setInterCity(boolean isInterCity);

    int getDefaultServiceType();

    void setDefaultServiceType(int defaultServiceType);

    int getChangeDestinationStatus();

    void setChangeDestinationStatus(int changeDestinationStatus);

    long getTemporaryPreventRideRequestTimeout();
    void setTemporaryPreventRideRequestTimeout(long temporaryPreventRequestRideTimeout);
    io.reactivex.subjects.PublishSubject<Boolean> getShouldShowGooglePlayInAppReview();
    void setShouldShowGooglePlayInAppReview(io.reactivex.subjects.PublishSubject<Boolean> shouldShowGooglePlayInAppReview);
    boolean isRideRequested();
    void setRideRequested(boolean rideRequested);

    List<PriceModel> getLastPriceModels();

    void setLastPriceModels(List<PriceModel> lastPriceModels);

    /**
     * Held apart from getLastPriceModels, so a second price list can be kept without overwriting
     * the first.
     */
    List<PriceModel> getTemporaryLastPriceModels();

    void setTemporaryLastPriceModels(List<PriceModel> temporaryLastPriceModels);

    String getCurrentRideTip();

    void setCurrentRideTip(String currentRideTip);

    boolean getHasDriverArrived();

    boolean getHasDriverArrivedToFirstDestination();

    boolean getHasDriverArrivedToSecondDestination();

    void setHasDriverArrived(boolean hasDriverArrived);

    void setHasDriverArrivedToFirstDestination(boolean hasDriverArrivedToFirstDestination);

    void setHasDriverArrivedToSecondDestination(boolean hasDriverArrivedToSecondDestination);

    /**
     * A state flow keeps only its latest value and skips a value equal to the current one. Rapid
     * or repeated notices may not all reach collectors.
     */
    MutableStateFlow<RideNoticeMassageEvent> getRideNoticeMassageEvent();

    String getRideCancellationReasonMessage();

    WaitingMessage getWaitingMessage();

    /**
     * Derived, with no setter. Only the message has a setter.
     */
    boolean getHasRideCancellationReason();

    void setRideCancellationReasonMessage(String rideCancellationReasonMessage);

    void setWaitingMessage(WaitingMessage waitingMessage);

    RideEvent getLastEvent();
    void setLastEvent(RideEvent lastEvent);

    void updateSignal(int rideId);

    io.reactivex.subjects.PublishSubject<Integer> getUpdateSignalPublishSubject();

    /**
     * Boxed Integer, so this may return null. Check for null before unboxing.
     */
    Integer getCurrentFlexiPriceStep();

    void setCurrentFlexiPriceStep(Integer currentFlexiPriceStep);

    boolean getHasReverseRideRoutedFromRideHistorySecondDestination();

    void setHasReverseRideRoutedFromRideHistorySecondDestination(boolean hasReverseRideRoutedFromRideHistorySecondDestination);

    ServiceTypeModel getServiceTypeModel();

    void setServiceTypeModel(ServiceTypeModel serviceTypeModel);

    /**
     * The same state-flow rule applies here: only the latest value is kept, and equal consecutive
     * values are dropped.
     */
    MutableStateFlow<Boolean> getShouldShowGallaRoRating();

    MutableStateFlow<CarpoolingConversionEvent> getCarpoolingConversionStateFlow();

    boolean isRoutedFromOrderCenter();

    void setRoutedFromOrderCenter(boolean isRoutedFromOrderCenter);

    /**
     * Derived, with no setter.
     */
    boolean isMotorCycle();
}
