package app.passage;

import dagger.internal.Factory;

/**
 * Shared factory instance; get() still returns a new GalmelorValidator on each call.
 */
public final class GalmelorInfoFactory implements Factory<GalmelorValidator> {
    public static final GalmelorInfoFactory INSTANCE = new GalmelorInfoFactory();

    public static GalmelorInfoFactory create() {
        return INSTANCE;
    }

    public static GalmelorValidator newInstance() {
        return new GalmelorValidator();
    }

    @Override
    public GalmelorValidator get() {
        return newInstance();
    }
}
