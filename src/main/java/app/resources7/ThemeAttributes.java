package app.resources7;

import cab.tallano.passenger.R;

/** The theme attributes that the ride options' rows read their icon size and tints from, as R gives them. */
public final class ThemeAttributes {

    private ThemeAttributes() {
    }

    public static int colorOnSurfaceMedium = R.attr.colorOnSurfaceMedium;
    public static int colorSecondary = R.attr.colorSecondary;
    public static int iconSizeSmall = R.attr.iconSizeSmall;
}
