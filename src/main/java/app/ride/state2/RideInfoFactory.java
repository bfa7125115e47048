package app.ride.state2;

import Wx.e_2;

/**
 * Shared factory; every get() returns a separate RideInfo.
 */
public final class RideInfoFactory implements e_2<RideInfo> {
    public static final RideInfoFactory INSTANCE = new RideInfoFactory();

    public static RideInfoFactory create() {
        return INSTANCE;
    }

    public static RideInfo newInstance() {
        return new RideInfo();
    }

    @Override
    public RideInfo get() {
        return newInstance();
    }
}
