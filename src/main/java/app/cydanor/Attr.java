package app.cydanor;

import cab.tallano.passenger.R;

/** The theme attributes that the voucher centre reads colours, sizes and text styles from, as R gives them. */
public final class Attr {

    private Attr() {
    }

    public static int colorDisabledContent = R.attr.colorDisabledContent;
    public static int colorDisabledSurface = R.attr.colorDisabledSurface;
    public static int colorOnSurface = R.attr.colorOnSurface;
    public static int colorOnSurfaceVariant = R.attr.colorOnSurfaceVariant;
    public static int colorPrimary = R.attr.colorPrimary;
    public static int iconSizeLarge = R.attr.iconSizeLarge;
    public static int iconSizeXSmall = R.attr.iconSizeXSmall;
    public static int spaceLarge = R.attr.spaceLarge;
    public static int spaceSmall = R.attr.spaceSmall;
    public static int spaceXLarge = R.attr.spaceXLarge;
    public static int textAppearanceCaption = R.attr.textAppearanceCaption;
}
