package app.res4;

import cab.tallano.passenger.R;

/** The design system's theme attributes (colours, sizes) that the payment screens read, as R gives them. */
public final class UikitColorAttrs {

    private UikitColorAttrs() {
    }

    public static int colorDisabledContent = R.attr.colorDisabledContent;
    public static int colorError = R.attr.colorError;
    public static int colorOnSurface = R.attr.colorOnSurface;
    public static int colorOnSurfaceMedium = R.attr.colorOnSurfaceMedium;
    public static int colorOnSurfaceWeak = R.attr.colorOnSurfaceWeak;
    public static int colorPrimary = R.attr.colorPrimary;
    public static int colorSecondary = R.attr.colorSecondary;
    public static int elevation2XLarge = R.attr.elevation2XLarge;
    public static int spaceLarge = R.attr.spaceLarge;
}
