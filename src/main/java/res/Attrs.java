package res;

import cab.tallano.passenger.R;

/** The theme attributes that the safety centre reads sizes, colours and text styles from, as R gives them. */
public final class Attrs {

    private Attrs() {
    }

    public static int colorOnSurface = R.attr.colorOnSurface;
    public static int colorSecondary = R.attr.colorSecondary;
    public static int iconSizeXLarge = R.attr.iconSizeXLarge;
    public static int textAppearanceBody2 = R.attr.textAppearanceBody2;
    public static int textAppearanceCaption = R.attr.textAppearanceCaption;
}
