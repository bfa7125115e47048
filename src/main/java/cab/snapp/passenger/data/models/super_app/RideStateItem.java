/*
 * Holds one ride's state as one of seven int codes, along with its price, payment text, whether
 * credit is sufficient, and a service type name. Each constructor fills a different subset of
 * fields, and the rest keep their defaults: price 0.0, credit false, payment text null, service
 * type name "". The predicate methods each compare the stored code with one constant.
 */
package cab.snapp.passenger.data.models.super_app;

public class RideStateItem {
    /**
     * Starts as "" so the getter returns a non-null value unless null is passed to the setter or
     * the two-argument constructor.
     */
    private String serviceTypeName = "";
    public static final int RIDE_STATE_IDLE = 0;
    public static final int RIDE_STATE_REQUESTED = 1;
    public static final int RIDE_STATE_ACCEPTED = 2;
    public static final int RIDE_STATE_DRIVER_ARRIVED = 3;
    public static final int RIDE_STATE_PASSENGER_BOARDED = 4;
    public static final int RIDE_STATE_CANCELLED = 5;
    public static final int RIDE_STATE_NO_DRIVER_ACCEPTED = 6;
    /**
     * Not validated, so any int is accepted. For a code outside 0 to 6, such as 7, every predicate
     * below returns false.
     */
    private int rideState;
    private double ridePrice;
    private String paymentText;
    private boolean creditSufficient;

    public RideStateItem(int rideState) {
        this.rideState = rideState;
    }

    /**
     * The long price widens to double, so a price of 1500 is stored as 1500.0. Payment text stays
     * null and service type name stays "".
     */
    public RideStateItem(int ride, long price, boolean isSufficient) {
        this.rideState = ride;
        this.ridePrice = price;
        this.creditSufficient = isSufficient;
    }

    public RideStateItem(int ride, String serviceTypeName) {
        this.rideState = ride;
        this.serviceTypeName = serviceTypeName;
    }

    /**
     * Equivalent to new RideStateItem(0). Price, credit and payment text keep their defaults.
     */
    public static RideStateItem createIdleStateItem(){
        return new RideStateItem(RIDE_STATE_IDLE);
    }

    public void setRideState(int rideState) {
        this.rideState = rideState;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setPaymentText(String paymentText) {
        this.paymentText = paymentText;
    }

    public void setRidePrice(double ridePrice) {
        this.ridePrice = ridePrice;
    }

    public void setCreditSufficient(boolean creditSufficient) {
        this.creditSufficient = creditSufficient;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public int getRideState() {
        return rideState;
    }

    public double getRidePrice() {
        return ridePrice;
    }

    public boolean isCreditSufficient() {
        return creditSufficient;
    }

    public boolean isInIdleState(){
        return rideState == RIDE_STATE_IDLE;
    }

    public boolean isGallaRoRequestedState(){
        return rideState == RIDE_STATE_REQUESTED;
    }

    public boolean isGallaRoAcceptedState(){
        return rideState == RIDE_STATE_ACCEPTED;
    }

    public boolean isInDriverArrivedState(){
        return rideState == RIDE_STATE_DRIVER_ARRIVED;
    }

    public boolean isInPassengerBoardedState(){
        return rideState == RIDE_STATE_PASSENGER_BOARDED;
    }

    public boolean isGallaRoCancelledState(){
        return rideState == RIDE_STATE_CANCELLED;
    }

    public boolean isInNoDriverAcceptedState(){
        return rideState == RIDE_STATE_NO_DRIVER_ACCEPTED;
    }

    public String getPaymentText() {
        return paymentText;
    }
}
