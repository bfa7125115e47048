package app.res3;

import cab.tallano.passenger.R;

/** The theme attributes that the screens read colours and sizes from, as R gives them. */
public final class AttrResources {

    private AttrResources() {
    }

    public static int colorOnSurfaceWeak = R.attr.colorOnSurfaceWeak;
    public static int iconSizeSmall = R.attr.iconSizeSmall;
    public static int spaceMedium = R.attr.spaceMedium;
    public static int spaceXLarge = R.attr.spaceXLarge;
}
