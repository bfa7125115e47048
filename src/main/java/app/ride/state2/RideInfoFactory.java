/*
 * Dagger factory with no dependencies; create() and INSTANCE give the same factory object, and
 * newInstance() is the single place RideState is constructed.
 */
package app.ride.state2;

import dagger.internal.Factory;

/**
 * Shared factory; every get() returns a separate RideState.
 */
public final class RideInfoFactory implements Factory<RideState> {
    public static final RideInfoFactory INSTANCE = new RideInfoFactory();

    public static RideInfoFactory create() {
        return INSTANCE;
    }

    public static RideState newInstance() {
        return new RideState();
    }

    @Override
    public RideState get() {
        return newInstance();
    }
}
