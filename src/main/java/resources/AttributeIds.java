/*
 * Holds theme attribute ids copied from R at class load, in a class that can't be instantiated.
 */
package resources;

import cab.tallano.passenger.R;

/** The theme attributes that the copy-code card reads, as R gives them. */
public final class AttributeIds {

    private AttributeIds() {
    }

    /**
     * An attribute id, not a value: resolve it against the current theme for what it points to.
     */
    public static int buttonHeightSmall = R.attr.buttonHeightSmall;
    public static int colorOnSurfaceVariant = R.attr.colorOnSurfaceVariant;
    public static int colorSecondaryWeak = R.attr.colorSecondaryWeak;
    public static int dividerSizeSmall = R.attr.dividerSizeSmall;
    public static int iconSizeXSmall = R.attr.iconSizeXSmall;
    public static int spaceLarge = R.attr.spaceLarge;
    public static int textButtonStyleSecondary = R.attr.textButtonStyleSecondary;
}
