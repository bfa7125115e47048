package app.ride.state2;

import Wx.e_2;

/**
 * Shared factory; get() builds a new RidePaymentState on each call.
 */
public final class RideDataFactory implements e_2<RidePaymentState> {
    public static final RideDataFactory INSTANCE = new RideDataFactory();

    public static RideDataFactory create() {
        return INSTANCE;
    }

    public static RidePaymentState newInstance() {
        return new RidePaymentState();
    }

    @Override
    public RidePaymentState get() {
        return newInstance();
    }
}
