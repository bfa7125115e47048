package app.ride.state2;

import dagger.internal.Factory;

/**
 * Shared factory; every get() returns a separate RideInfo.
 */
public final class RideInfoFactory implements Factory<RideInfo> {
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
