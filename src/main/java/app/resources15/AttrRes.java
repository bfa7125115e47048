package app.resources15;

import cab.tallano.passenger.R;

/** Theme attribute ids, as R gives them. */
public final class AttrRes {

    private AttrRes() {
    }

    public static int colorOnSurface = R.attr.colorOnSurface;
}
