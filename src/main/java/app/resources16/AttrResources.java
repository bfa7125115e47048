/*
 * Gives R's ids for the side menu's theme attributes (colours, corner radius, elevation, text size
 * and appearance), each copied once when the class initializes.
 */
package app.resources16;

import cab.tallano.passenger.R;

/** The theme attributes that the screens read colours and sizes from, as R gives them. */
public final class AttrResources {

    /**
     * The private constructor blocks instances.
     */
    private AttrResources() {
    }

    public static int colorError = R.attr.colorError;
    public static int colorOnSurface = R.attr.colorOnSurface;
    public static int colorOnSurfaceMedium = R.attr.colorOnSurfaceMedium;
    public static int colorSecondary = R.attr.colorSecondary;
    public static int colorTertiary = R.attr.colorTertiary;
    public static int cornerRadiusMedium = R.attr.cornerRadiusMedium;
    /**
     * The elevation attribute resolves to a dimension, which is used as a view's elevation and
     * decides how deep its shadow is drawn.
     */
    public static int elevationXLarge = R.attr.elevationXLarge;
    public static int textAppearanceSubtitle1 = R.attr.textAppearanceSubtitle1;
    public static int textSizeCaption = R.attr.textSizeCaption;
    public static int textSizeSubtitle2 = R.attr.textSizeSubtitle2;
}
