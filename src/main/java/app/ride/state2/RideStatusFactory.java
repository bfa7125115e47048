package app.ride.state2;

import dagger.internal.Factory;

/**
 * Shared factory; get() builds a new MineTiaState on each call.
 */
public final class RideStatusFactory implements Factory<MineTiaState> {
    public static final RideStatusFactory INSTANCE = new RideStatusFactory();

    public static RideStatusFactory create() {
        return INSTANCE;
    }

    public static MineTiaState newInstance() {
        return new MineTiaState();
    }

    @Override
    public MineTiaState get() {
        return newInstance();
    }
}
