/*
 * Gives R's ids for theme attributes, not their values. To get a colour or size, a caller resolves
 * the id against the current theme, for example with Theme.resolveAttribute(colorPrimary,
 * typedValue, true), so the same field can yield different values under different themes.
 */
package app.resources11;

import cab.tallano.passenger.R;

/** The theme attributes that the screens read colours and sizes from, as R gives them. */
public final class AttrResources {

    /**
     * The private constructor blocks instances; only the static ids matter.
     */
    private AttrResources() {
    }

    /**
     * The border, corner, divider and space attributes resolve to dimensions, while the color ones
     * resolve to colours; the attribute id holds no value until the theme is asked for it.
     */
    public static int borderSizeSmall = R.attr.borderSizeSmall;
    public static int colorError = R.attr.colorError;
    public static int colorOnSurface = R.attr.colorOnSurface;
    public static int colorOnSurfaceMedium = R.attr.colorOnSurfaceMedium;
    public static int colorOnSurfaceVariant = R.attr.colorOnSurfaceVariant;
    public static int colorOnSurfaceWeak = R.attr.colorOnSurfaceWeak;
    public static int colorPrimary = R.attr.colorPrimary;
    public static int colorSecondary = R.attr.colorSecondary;
    public static int colorSurface = R.attr.colorSurface;
    public static int colorWarning = R.attr.colorWarning;
    public static int cornerRadiusSmall = R.attr.cornerRadiusSmall;
    public static int dividerSizeSmall = R.attr.dividerSizeSmall;
    public static int space2XLarge = R.attr.space2XLarge;
    public static int spaceLarge = R.attr.spaceLarge;
    public static int spaceMedium = R.attr.spaceMedium;
    public static int spaceXLarge = R.attr.spaceXLarge;
    /**
     * The textAppearance attributes resolve to a style reference that is applied to a TextView as
     * a whole, not to a single colour or size.
     */
    public static int textAppearanceHeadline6 = R.attr.textAppearanceHeadline6;
    public static int textAppearanceSubtitle1 = R.attr.textAppearanceSubtitle1;
    public static int textSizeBody1 = R.attr.textSizeBody1;
    public static int textSizeCaption = R.attr.textSizeCaption;
}
