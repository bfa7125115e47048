/*
 * Dagger factory for RidePaymentState: create() returns the shared INSTANCE, and get() builds a
 * new RidePaymentState on every call.
 */
package app.ride.state2;

import dagger.internal.Factory;

public final class RideDataFactory implements Factory<RidePaymentState> {
    public static final RideDataFactory INSTANCE = new RideDataFactory();

    public static RideDataFactory create() {
        return INSTANCE;
    }

    public static RidePaymentState newInstance() {
        return new RidePaymentState();
    }

    @Override
    public RidePaymentState get() {
        return newInstance();
    }
}
