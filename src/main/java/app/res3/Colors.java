package app.res3;

import cab.tallano.passenger.R;

/** The theme's colour attributes that the search rows read, as R gives them. */
public final class Colors {

    private Colors() {
    }

    public static int colorSecondary = R.attr.colorSecondary;
}
