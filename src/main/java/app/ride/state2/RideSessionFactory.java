/*
 * Dagger factory for SupportEventRelay: create() returns the shared INSTANCE, and get() builds a
 * new SupportEventRelay on every call.
 */
package app.ride.state2;

import dagger.internal.Factory;

public final class RideSessionFactory implements Factory<SupportEventRelay> {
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
