/*
 * Gives R's ids for the home screens' theme attributes: colours, border, corner radii, elevation,
 * spacing steps and caption text size. A value exists only once an id is resolved against a theme,
 * so each field is a key rather than a colour or size.
 */
package app.resources13;

import cab.tallano.passenger.R;

/** The theme attributes that the screens read colours and sizes from, as R gives them. */
public final class AttrResources {

    /**
     * The private constructor blocks instances.
     */
    private AttrResources() {
    }

    /**
     * The corner radius and space attributes come in graded steps, from XSmall to 3XLarge. Each
     * step is its own attribute, so changing one step in the theme leaves the others alone.
     */
    public static int borderSizeMedium = R.attr.borderSizeMedium;
    public static int colorNeutral = R.attr.colorNeutral;
    public static int colorOnPrimary = R.attr.colorOnPrimary;
    public static int colorOnSurfaceVariantWeak = R.attr.colorOnSurfaceVariantWeak;
    public static int colorPrimary = R.attr.colorPrimary;
    public static int colorSurface = R.attr.colorSurface;
    public static int colorTransparent = R.attr.colorTransparent;
    public static int cornerRadiusLarge = R.attr.cornerRadiusLarge;
    public static int cornerRadiusMedium = R.attr.cornerRadiusMedium;
    public static int cornerRadiusSmall = R.attr.cornerRadiusSmall;
    public static int cornerRadiusXSmall = R.attr.cornerRadiusXSmall;
    public static int elevationLarge = R.attr.elevationLarge;
    /**
     * The alpha attribute is not a colour or size; read it in the type the theme stores it,
     * because the id does not say whether the value is a float or a fraction.
     */
    public static int emphasisMediumAlpha = R.attr.emphasisMediumAlpha;
    public static int space2XLarge = R.attr.space2XLarge;
    public static int space3XLarge = R.attr.space3XLarge;
    public static int spaceLarge = R.attr.spaceLarge;
    public static int spaceMedium = R.attr.spaceMedium;
    public static int spaceSmall = R.attr.spaceSmall;
    public static int spaceXLarge = R.attr.spaceXLarge;
    public static int spaceXSmall = R.attr.spaceXSmall;
    /**
     * The caption text size resolves to a dimension; for text sizes it is usually read in scaled
     * pixels so the user's font scale applies.
     */
    public static int textSizeCaption = R.attr.textSizeCaption;
}
