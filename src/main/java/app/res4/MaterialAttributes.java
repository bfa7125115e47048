package app.res4;

import cab.tallano.passenger.R;

/** The theme's colour attributes that the payment lists read, as R gives them. */
public final class MaterialAttributes {

    private MaterialAttributes() {
    }

    public static int colorError = R.attr.colorError;
    public static int colorOnPrimaryMedium = R.attr.colorOnPrimaryMedium;
    public static int colorOnSurfaceMedium = R.attr.colorOnSurfaceMedium;
    public static int colorOnSurfaceWeak = R.attr.colorOnSurfaceWeak;
    public static int colorPrimary = R.attr.colorPrimary;
    public static int colorSecondary = R.attr.colorSecondary;
}
