/*
 * Dagger factory for SosEventRelay: create() returns the shared INSTANCE, and get() builds a new
 * SosEventRelay on every call.
 */
package app.ride.state2;

import dagger.internal.Factory;

public final class RideDetailFactory implements Factory<SosEventRelay> {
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
