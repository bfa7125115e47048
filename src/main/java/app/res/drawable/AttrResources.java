package app.res.drawable;

import cab.tallano.passenger.R;

/** The theme attributes that the screens read colours and sizes from, as R gives them. */
public final class AttrResources {

    private AttrResources() {
    }

    public static int colorError = R.attr.colorError;
    public static int colorOnSecondary = R.attr.colorOnSecondary;
    public static int colorOnSurface = R.attr.colorOnSurface;
    public static int colorOnSurfaceMedium = R.attr.colorOnSurfaceMedium;
    public static int colorOnSurfaceVariant = R.attr.colorOnSurfaceVariant;
    public static int colorSecondary = R.attr.colorSecondary;
    public static int spaceMedium = R.attr.spaceMedium;
    public static int spaceSmall = R.attr.spaceSmall;
}
