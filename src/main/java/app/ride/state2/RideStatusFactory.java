package app.ride.state2;

import Wx.e_2;

/**
 * Shared factory; get() builds a new MineTiaState on each call.
 */
public final class RideStatusFactory implements e_2<MineTiaState> {
    public static final RideStatusFactory INSTANCE = new RideStatusFactory();

    public static RideStatusFactory create() {
        return INSTANCE;
    }

    public static MineTiaState newInstance() {
        return new MineTiaState();
    }

    @Override
    public MineTiaState get() {
        return newInstance();
    }
}
