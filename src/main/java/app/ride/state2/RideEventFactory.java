/*
 * Dagger factory for RideEndpoints: create() returns the shared INSTANCE, and get() builds a new
 * RideEndpoints on every call.
 */
package app.ride.state2;

import dagger.internal.Factory;

public final class RideEventFactory implements Factory<RideEndpoints> {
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
