package app.ride;

import cab.tallano.core.data.model.responses.AvailableDay;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Inputs and display texts for a scheduled ride. Ids, timestamps, price bounds, indexes and
 * service type are boxed, so each may be null. Unboxing a null throws NullPointerException.
 */
public interface ScheduledRideState {
    Long getScheduledRideId();
    void setScheduledRideId(Long scheduledRideId);

    PublishSubject<Integer> getMireVikSignal();

    Long getTimeStamp();

    void setTimeStamp(Long timeStamp);

    String getScheduledRideStopReason();

    void setScheduledRideStopReason(String reason);

    String getCategoryName();

    void setCategoryName(String categoryName);

    String getPickupTime();

    void setPickupTime(String pickupTime);

    String getPromoCode();

    void setPromoCode(String promoCode);

    /**
     * The lower and upper bounds are set independently. Nothing here enforces lower <= upper.
     */
    Long getPriceLowerBound();
    void setPriceLowerBound(Long priceLowerBound);

    Long getPriceUpperBound();
    void setPriceUpperBound(Long priceUpperBound);

    String getNotPredictedText();
    void setNotPredictedText(String notPredictedText);

    List<AvailableDay> getAvailableTime();
    void setAvailableTime(List<AvailableDay> availableTime);

    /**
     * The hour, day and minute indexes are stored separately. Nothing here ties them to the size
     * of getAvailableTime.
     */
    Integer getSelectedHourIndex();

    void setSelectedHourIndex(Integer selectedHourIndex);

    Integer getSelectedDayIndex();

    void setSelectedDayIndex(Integer selectedDayIndex);

    Integer getSelectedMinuteIndex();

    void setSelectedMinuteIndex(Integer selectedMinuteIndex);

    Integer getServiceType();

    void setServiceType(Integer serviceType);

    String getServiceTypeIconUrl();

    void setServiceTypeIconUrl(String url);

    String getServiceTypeName();

    void setServiceTypeName(String serviceTypeName);

    String getServiceTypeDescription();

    void setServiceTypeDescription(String serviceTypeDescription);

    String getWaitingTitle();

    void setWaitingTitle(String waitingTitle);

    String getWaitingDescription();

    void setWaitingDescription(String waitingDescription);
}
