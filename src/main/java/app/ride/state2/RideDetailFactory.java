package app.ride.state2;

import Wx.e_2;

/**
 * Shared factory; get() builds a new SosEventRelay on each call.
 */
public final class RideDetailFactory implements e_2<SosEventRelay> {
    public static final RideDetailFactory INSTANCE = new RideDetailFactory();

    public static RideDetailFactory create() {
        return INSTANCE;
    }

    public static SosEventRelay newInstance() {
        return new SosEventRelay();
    }

    @Override
    public SosEventRelay get() {
        return newInstance();
    }
}
