package app.ride.state3;

import cab.tallano.core.data.model.RideHistoryInfo;
import cab.tallano.core.data.model.responses.AvailableDay;
import cab.tallano.core.data.model.responses.MireVikCancelResponse;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import java.util.List;

import result.NetworkResult;

import io.reactivex.Observable;

/**
 * Holds a scheduled ride's time selection, price range, service type and waiting texts, plus a
 * suspending cancel call.
 */
public interface ScheduledRideState {

    /**
     * The id is a primitive long here, but getScheduledRideId returns a nullable Long.
     */
    Object cancelMireVik(long j, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, MireVikCancelResponse>> continuation);

    void fillWithRideHistoryInfo(RideHistoryInfo rideHistoryInfo);

    List<AvailableDay> getAvailableTime();

    String getCategoryName();

    String getNotPredictedText();

    String getPickupTime();

    /**
     * Both price bounds are nullable Longs, so either one may be absent.
     */
    Long getPriceLowerBound();

    Long getPriceUpperBound();

    String getPromoCode();

    Observable<Integer> getMireVikSignal();

    Long getScheduledRideId();

    String getScheduledRideStopReason();

    /**
     * Day, hour and minute indexes are nullable Integers, so each may be unset.
     */
    Integer getSelectedDayIndex();

    Integer getSelectedHourIndex();

    Integer getSelectedMinuteIndex();

    String getSelectedTime();

    Integer getServiceType();

    String getServiceTypeDescription();

    String getServiceTypeIconUrl();

    String getServiceTypeName();

    boolean getShouldNavigateToScheduleServiceType();

    Long getTimeStamp();

    String getWaitingDescription();

    String getWaitingTitle();

    boolean isUserStartedSubmittingScheduledRide();

    void onCancelMireVikSucceed();

    void reset();

    void mireVikStarted();

    void setAvailableTime(List<AvailableDay> list);

    void setCategoryName(String str);

    void setNotPredictedText(String str);

    void setPickupTime(String str);

    void setPriceLowerBound(Long l);

    void setPriceUpperBound(Long l);

    void setPromoCode(String str);

    void setScheduledRideId(Long l);

    void setScheduledRideStopReason(String str);

    void setSelectedDayIndex(Integer num);

    void setSelectedHourIndex(Integer num);

    void setSelectedMinuteIndex(Integer num);

    void setServiceType(Integer num);

    void setServiceTypeDescription(String str);

    void setServiceTypeIconUrl(String str);

    void setServiceTypeName(String str);

    void setTimeStamp(Long l);

    void setWaitingDescription(String str);

    void setWaitingTitle(String str);

    void updateMireVikSignal(int i);

    /** The scheduled ride's info as it changes; null while none is held. */
    kotlinx.coroutines.flow.Flow<cab.tallano.core.data.model.MireVikInfo> getScheduledRideInfo();
}
