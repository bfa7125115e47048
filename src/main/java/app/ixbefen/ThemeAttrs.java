/*
 * Gives constant names to theme attribute ids from the design system's R class, each equal to the
 * R attribute of the same name. An attribute id is resolved at run time against the current theme,
 * for example with Theme.resolveAttribute, to the style, colour or size that the theme sets.
 */
package app.ixbefen;

import cab.tallano.snappuikit.R;

/** The theme attributes that the design system's views read, as R gives them. */
public final class ThemeAttrs {

    /**
     * Private, so the class holds only static fields.
     */
    private ThemeAttrs() {
    }

    /**
     * Style attributes like these hold a style reference that a view can take as its defStyleAttr
     * when it reads its attributes.
     */
    public static final int badgeStrokeWidth = R.attr.badgeStrokeWidth;
    public static final int badgeStyle = R.attr.badgeStyle;
    public static final int badgeStyleMedium = R.attr.badgeStyleMedium;
    public static final int badgeStyleSmall = R.attr.badgeStyleSmall;
    public static final int badgedImageButtonStyle = R.attr.badgedImageButtonStyle;
    public static final int bannerPictureStyle = R.attr.bannerPictureStyle;
    public static final int bannerWithCtaStyle = R.attr.bannerWithCtaStyle;
    public static final int buttonCellStyle = R.attr.buttonCellStyle;
    public static final int buttonStyleOutlined = R.attr.buttonStyleOutlined;
    public static final int checkableCellStyle = R.attr.checkableCellStyle;
    public static final int chipStyleSmall = R.attr.chipStyleSmall;
    public static final int circleImageStyle = R.attr.circleImageStyle;
    /**
     * Colour attributes resolve to whatever colour the current theme sets, so the same id can give
     * different colours under different themes.
     */
    public static final int colorAccent = R.attr.colorAccent;
    public static final int colorControlHighlight = R.attr.colorControlHighlight;
    public static final int colorOnBackground = R.attr.colorOnBackground;
    public static final int colorOnSurfaceWeak = R.attr.colorOnSurfaceWeak;
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int colorSecondary = R.attr.colorSecondary;
    public static final int colorSurface = R.attr.colorSurface;
    /**
     * Corner radius, divider, icon size and space attributes resolve to dimensions, read with the
     * theme's values.
     */
    public static final int cornerRadiusMedium = R.attr.cornerRadiusMedium;
    public static final int cornerRadiusSmall = R.attr.cornerRadiusSmall;
    public static final int dividerSizeSmall = R.attr.dividerSizeSmall;
    public static final int iconCellStyle = R.attr.iconCellStyle;
    public static final int iconSizeTiny = R.attr.iconSizeTiny;
    public static final int iconSizeXSmall = R.attr.iconSizeXSmall;
    public static final int imageButtonStyle = R.attr.imageButtonStyle;
    public static final int indicatorViewStyle = R.attr.indicatorViewStyle;
    public static final int materialButtonStyle = R.attr.materialButtonStyle;
    public static final int radioButtonStyle = R.attr.radioButtonStyle;
    public static final int radioButtonStyleSecondary = R.attr.radioButtonStyleSecondary;
    public static final int rideProgressBarStyle = R.attr.rideProgressBarStyle;
    public static final int searchFieldButtonStyle = R.attr.searchFieldButtonStyle;
    public static final int searchFieldInputStyle = R.attr.searchFieldInputStyle;
    public static final int spaceLarge = R.attr.spaceLarge;
    public static final int spaceMedium = R.attr.spaceMedium;
    public static final int spaceSmall = R.attr.spaceSmall;
    public static final int spaceXLarge = R.attr.spaceXLarge;
    public static final int startButtonTextAppearance = R.attr.startButtonTextAppearance;
    public static final int tabStyle = R.attr.tabStyle;
    public static final int tallanoPinEntryEditTextStyle = R.attr.tallanoPinEntryEditTextStyle;
    /**
     * This resolves to a text appearance style, not to a single value.
     */
    public static final int textAppearanceBody1 = R.attr.textAppearanceBody1;
    public static final int textButtonStyle = R.attr.textButtonStyle;
    public static final int toolbarActionButtonStyle = R.attr.toolbarActionButtonStyle;
    public static final int toolbarStyle = R.attr.toolbarStyle;
}
