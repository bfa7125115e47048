package app.ride.state2;

import Wx.e_2;

/**
 * Shared factory; get() builds a new RideEndpoints on each call.
 */
public final class RideEventFactory implements e_2<RideEndpoints> {
    public static final RideEventFactory INSTANCE = new RideEventFactory();

    public static RideEventFactory create() {
        return INSTANCE;
    }

    public static RideEndpoints newInstance() {
        return new RideEndpoints();
    }

    @Override
    public RideEndpoints get() {
        return newInstance();
    }
}
