/*
 * Holds theme attribute ids copied from R into static, non-final fields at class initialisation;
 * the screens resolve them against the current theme to get the actual colour, dimension or text
 * appearance.
 */
package app.res;

import cab.tallano.passenger.R;

/** The theme attributes that the screens read colours and sizes from, as R gives them. */
public final class ThemeAttr {

    /**
     * Private, so the class is never instantiated.
     */
    private ThemeAttr() {
    }

    /**
     * An R.attr id names an attribute, not its value: resolving it through the Context's theme,
     * for instance with Theme.resolveAttribute, yields the colour set by whichever theme is
     * applied.
     */
    public static int colorOnSurface = R.attr.colorOnSurface;
    public static int colorOnSurfaceMedium = R.attr.colorOnSurfaceMedium;
    public static int colorOnSurfaceVariant = R.attr.colorOnSurfaceVariant;
    public static int colorOnSurfaceVariantWeak = R.attr.colorOnSurfaceVariantWeak;
    public static int colorPrimary = R.attr.colorPrimary;
    public static int colorSurface = R.attr.colorSurface;
    public static int cornerRadiusLarge = R.attr.cornerRadiusLarge;
    public static int dividerSizeSmall = R.attr.dividerSizeSmall;
    public static int elevationSmall = R.attr.elevationSmall;
    public static int space5XLarge = R.attr.space5XLarge;
    public static int spaceLarge = R.attr.spaceLarge;
    public static int spaceMedium = R.attr.spaceMedium;
    public static int spaceSmall = R.attr.spaceSmall;
    public static int spaceXLarge = R.attr.spaceXLarge;
    public static int textAppearanceSubtitle1 = R.attr.textAppearanceSubtitle1;
    public static int textAppearanceSubtitle2 = R.attr.textAppearanceSubtitle2;
}
