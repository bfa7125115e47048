package app.ride.state2;

import dagger.internal.Factory;

/**
 * Shared factory; get() builds a new MireVikState on each call.
 */
public final class RalviRenFactory implements Factory<MireVikState> {
    public static final RalviRenFactory INSTANCE = new RalviRenFactory();

    public static RalviRenFactory create() {
        return INSTANCE;
    }

    public static MireVikState newInstance() {
        return new MireVikState();
    }

    @Override
    public MireVikState get() {
        return newInstance();
    }
}
