/*
 * Copies styleable arrays and their indices from R into final static fields at class load. Each
 * int[] lists attribute ids for Context.obtainStyledAttributes, and each int named after it is a
 * position in that array for the TypedArray the call returns; an index only means something with
 * the array it belongs to. Two arrays are held, ButtonCell and RideProgressBar.
 */
package resources;

import cab.tallano.passenger.R;

/** The styleables that the design system's cells read, as R gives them. */
public final class Styleables {

    /**
     * Private, so the fields are reached statically rather than through an instance.
     */
    private Styleables() {
    }

    /**
     * Pass to obtainStyledAttributes(attrs, ButtonCell, defStyleAttr, defStyleRes); the returned
     * TypedArray is read with the ButtonCell_ indices and must be recycled once read.
     */
    public static final int[] ButtonCell = R.styleable.ButtonCell;
    /**
     * A position, not an attribute id: typedArray.getDrawable(ButtonCell_buttonCellBackground)
     * reads it, and TypedArray.hasValue tells whether the layout set it.
     */
    public static final int ButtonCell_buttonCellBackground = R.styleable.ButtonCell_buttonCellBackground;
    public static final int ButtonCell_buttonCellButtonBackgroundColor = R.styleable.ButtonCell_buttonCellButtonBackgroundColor;
    /**
     * Read with the getter that matches the attribute's declared format; a getter given a default
     * returns that default when neither the layout nor the style sets the attribute.
     */
    public static final int ButtonCell_buttonCellButtonClickable = R.styleable.ButtonCell_buttonCellButtonClickable;
    public static final int ButtonCell_buttonCellButtonColor = R.styleable.ButtonCell_buttonCellButtonColor;
    public static final int ButtonCell_buttonCellButtonFocusable = R.styleable.ButtonCell_buttonCellButtonFocusable;
    public static final int ButtonCell_buttonCellButtonIcon = R.styleable.ButtonCell_buttonCellButtonIcon;
    public static final int ButtonCell_buttonCellButtonIconGravity = R.styleable.ButtonCell_buttonCellButtonIconGravity;
    public static final int ButtonCell_buttonCellButtonIconPadding = R.styleable.ButtonCell_buttonCellButtonIconPadding;
    public static final int ButtonCell_buttonCellButtonIconTint = R.styleable.ButtonCell_buttonCellButtonIconTint;
    public static final int ButtonCell_buttonCellButtonMarginEnd = R.styleable.ButtonCell_buttonCellButtonMarginEnd;
    public static final int ButtonCell_buttonCellButtonMarginStart = R.styleable.ButtonCell_buttonCellButtonMarginStart;
    public static final int ButtonCell_buttonCellButtonStyle = R.styleable.ButtonCell_buttonCellButtonStyle;
    public static final int ButtonCell_buttonCellButtonText = R.styleable.ButtonCell_buttonCellButtonText;
    public static final int ButtonCell_buttonCellButtonTextAppearance = R.styleable.ButtonCell_buttonCellButtonTextAppearance;
    /**
     * Each of these indices is fixed by R at build time to match the order of
     * R.styleable.ButtonCell, so it stays valid only with that same array.
     */
    public static final int ButtonCell_buttonCellCaption = R.styleable.ButtonCell_buttonCellCaption;
    public static final int ButtonCell_buttonCellCaptionColor = R.styleable.ButtonCell_buttonCellCaptionColor;
    public static final int ButtonCell_buttonCellCaptionMaxLines = R.styleable.ButtonCell_buttonCellCaptionMaxLines;
    public static final int ButtonCell_buttonCellCaptionPaddingBottom = R.styleable.ButtonCell_buttonCellCaptionPaddingBottom;
    public static final int ButtonCell_buttonCellCaptionPaddingTop = R.styleable.ButtonCell_buttonCellCaptionPaddingTop;
    public static final int ButtonCell_buttonCellDividerColor = R.styleable.ButtonCell_buttonCellDividerColor;
    public static final int ButtonCell_buttonCellDividerVisibility = R.styleable.ButtonCell_buttonCellDividerVisibility;
    public static final int ButtonCell_buttonCellLargeMinHeight = R.styleable.ButtonCell_buttonCellLargeMinHeight;
    public static final int ButtonCell_buttonCellMainIcon = R.styleable.ButtonCell_buttonCellMainIcon;
    public static final int ButtonCell_buttonCellMainIconTint = R.styleable.ButtonCell_buttonCellMainIconTint;
    public static final int ButtonCell_buttonCellMediumMinHeight = R.styleable.ButtonCell_buttonCellMediumMinHeight;
    public static final int ButtonCell_buttonCellOptionalIcon = R.styleable.ButtonCell_buttonCellOptionalIcon;
    public static final int ButtonCell_buttonCellOptionalIconTint = R.styleable.ButtonCell_buttonCellOptionalIconTint;
    public static final int ButtonCell_buttonCellOverLine = R.styleable.ButtonCell_buttonCellOverLine;
    public static final int ButtonCell_buttonCellOverLineColor = R.styleable.ButtonCell_buttonCellOverLineColor;
    public static final int ButtonCell_buttonCellOverLineMaxLines = R.styleable.ButtonCell_buttonCellOverLineMaxLines;
    public static final int ButtonCell_buttonCellOverLineTextAppearance = R.styleable.ButtonCell_buttonCellOverLineTextAppearance;
    public static final int ButtonCell_buttonCellTitle = R.styleable.ButtonCell_buttonCellTitle;
    public static final int ButtonCell_buttonCellTitleColor = R.styleable.ButtonCell_buttonCellTitleColor;
    public static final int ButtonCell_buttonCellTitleMaxLines = R.styleable.ButtonCell_buttonCellTitleMaxLines;
    public static final int ButtonCell_buttonCellTitleTextAppearance = R.styleable.ButtonCell_buttonCellTitleTextAppearance;
    /**
     * An index into R.styleable.TextCell rather than into either array held here, so it works only
     * on a TypedArray obtained for TextCell.
     */
    public static final int TextCell_textCellLabelTextAppearance = R.styleable.TextCell_textCellLabelTextAppearance;
    /**
     * Same pattern as ButtonCell: pass this array to obtainStyledAttributes and read the result
     * with the RideProgressBar_ indices below.
     */
    public static final int[] RideProgressBar = R.styleable.RideProgressBar;
    /**
     * Mixing indices between arrays gives no compile error, since all are plain ints; only the
     * matching TypedArray reads the intended attribute.
     */
    public static final int RideProgressBar_rpb_animationDuration = R.styleable.RideProgressBar_rpb_animationDuration;
    public static final int RideProgressBar_rpb_backgroundColor = R.styleable.RideProgressBar_rpb_backgroundColor;
    public static final int RideProgressBar_rpb_endIcon = R.styleable.RideProgressBar_rpb_endIcon;
    public static final int RideProgressBar_rpb_endIconColor = R.styleable.RideProgressBar_rpb_endIconColor;
    public static final int RideProgressBar_rpb_endIconSize = R.styleable.RideProgressBar_rpb_endIconSize;
    public static final int RideProgressBar_rpb_middleIcon = R.styleable.RideProgressBar_rpb_middleIcon;
    public static final int RideProgressBar_rpb_middleIconColor = R.styleable.RideProgressBar_rpb_middleIconColor;
    public static final int RideProgressBar_rpb_middleIconSize = R.styleable.RideProgressBar_rpb_middleIconSize;
    public static final int RideProgressBar_rpb_progress = R.styleable.RideProgressBar_rpb_progress;
    public static final int RideProgressBar_rpb_progressColor = R.styleable.RideProgressBar_rpb_progressColor;
    public static final int RideProgressBar_rpb_progressHeight = R.styleable.RideProgressBar_rpb_progressHeight;
    public static final int RideProgressBar_rpb_progressIndicator = R.styleable.RideProgressBar_rpb_progressIndicator;
    public static final int RideProgressBar_rpb_progressIndicatorColor = R.styleable.RideProgressBar_rpb_progressIndicatorColor;
    /**
     * All reads through these indices must happen before recycle, since a recycled TypedArray may
     * be reused.
     */
    public static final int RideProgressBar_rpb_progressIndicatorSize = R.styleable.RideProgressBar_rpb_progressIndicatorSize;
}
