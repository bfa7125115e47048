package app.resources16;

import cab.tallano.passenger.R;

/** The fonts that the side menu's rows set in their spans, as R gives them. */
public final class FontResources {

    private FontResources() {
    }

    public static int iran_sans_x_medium = R.font.iran_sans_x_medium;
    public static int iran_sans_x_regular = R.font.iran_sans_x_regular;
}
