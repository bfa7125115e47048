/*
 * Dagger factory for RideStateHolder: create() returns the shared INSTANCE, and get() builds a
 * new, empty RideStateHolder on every call.
 */
package app.ride.state2;

import dagger.internal.Factory;

public final class RideStateHolderFactory implements Factory<RideStateHolder> {
    public static final RideStateHolderFactory INSTANCE = new RideStateHolderFactory();

    public static RideStateHolderFactory create() {
        return INSTANCE;
    }

    public static RideStateHolder newInstance() {
        return new RideStateHolder();
    }

    @Override
    public RideStateHolder get() {
        return newInstance();
    }
}
