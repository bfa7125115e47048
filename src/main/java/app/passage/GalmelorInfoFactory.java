package app.passage;

import Wx.e_2;

/**
 * Shared factory instance; get() still returns a new GalmelorValidator on each call.
 */
public final class GalmelorInfoFactory implements e_2<GalmelorValidator> {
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
