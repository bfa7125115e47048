package app.resources21;

import cab.tallano.passenger.R;

/** The theme's colour attributes that the support screens read, as R gives them. */
public final class ColorIds {

    private ColorIds() {
    }

    public static int backgroundColor = R.attr.backgroundColor;
    public static int colorOnSurface = R.attr.colorOnSurface;
    public static int colorSecondary = R.attr.colorSecondary;
    public static int colorSecondaryWeak = R.attr.colorSecondaryWeak;
}
