package app.ride.state2;

import Wx.e_2;

/**
 * Shared factory; get() returns a separate SupportEventRelay each time, nothing cached.
 */
public final class RideSessionFactory implements e_2<SupportEventRelay> {
    public static final RideSessionFactory INSTANCE = new RideSessionFactory();

    public static RideSessionFactory create() {
        return INSTANCE;
    }

    public static SupportEventRelay newInstance() {
        return new SupportEventRelay();
    }

    @Override
    public SupportEventRelay get() {
        return newInstance();
    }
}
