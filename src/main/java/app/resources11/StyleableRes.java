/*
 * Gives R's styleable for the step slider: one array of attribute ids plus an index for each
 * attribute in it. A view passes the array to obtainStyledAttributes and reads each value from the
 * TypedArray at the matching index.
 */
package app.resources11;

import cab.tallano.passenger.R;

/** The styleables that the ride screens' own views read, as R gives them. */
public final class StyleableRes {

    /**
     * The private constructor blocks instances.
     */
    private StyleableRes() {
    }

    /**
     * The array is final, but it is the same object as R's, not a copy, so its elements can still
     * be changed. Its order fixes the slots of the TypedArray that obtainStyledAttributes returns.
     */
    public static final int[] StepSliderView = R.styleable.StepSliderView;
    /**
     * Each int from here on is an index into that TypedArray, not an attribute id. For example,
     * getInt(StepSliderView_stopsCount, fallback) reads the stops count and returns the fallback
     * when the XML leaves it unset; the TypedArray must be recycled after the reads.
     */
    public static final int StepSliderView_stopsCount = R.styleable.StepSliderView_stopsCount;
    public static final int StepSliderView_defaultSelectedIndex = R.styleable.StepSliderView_defaultSelectedIndex;
    public static final int StepSliderView_minSelectableStopIndex = R.styleable.StepSliderView_minSelectableStopIndex;
    public static final int StepSliderView_handleAnimationDuration = R.styleable.StepSliderView_handleAnimationDuration;
    /**
     * The handle icon is a resource reference, read with getDrawable or getResourceId rather than
     * as a number.
     */
    public static final int StepSliderView_handleIcon = R.styleable.StepSliderView_handleIcon;
    /**
     * The colour attributes are read with getColor, which takes a fallback colour for when the
     * attribute is unset.
     */
    public static final int StepSliderView_filledTrackColor = R.styleable.StepSliderView_filledTrackColor;
    public static final int StepSliderView_unfilledTrackColor = R.styleable.StepSliderView_unfilledTrackColor;
    public static final int StepSliderView_filledStopColor = R.styleable.StepSliderView_filledStopColor;
    public static final int StepSliderView_unfilledStopColor = R.styleable.StepSliderView_unfilledStopColor;
    public static final int StepSliderView_handleCircleColor = R.styleable.StepSliderView_handleCircleColor;
    public static final int StepSliderView_handleShadowColor = R.styleable.StepSliderView_handleShadowColor;
    /**
     * The height, margin, radius and size attributes are dimensions; getDimensionPixelSize turns
     * them into whole pixels for the screen's density.
     */
    public static final int StepSliderView_trackHeight = R.styleable.StepSliderView_trackHeight;
    public static final int StepSliderView_stopMarginStart = R.styleable.StepSliderView_stopMarginStart;
    public static final int StepSliderView_stopMarginEnd = R.styleable.StepSliderView_stopMarginEnd;
    public static final int StepSliderView_stopRadius = R.styleable.StepSliderView_stopRadius;
    public static final int StepSliderView_handleCircleRadius = R.styleable.StepSliderView_handleCircleRadius;
    public static final int StepSliderView_handleShadowRadius = R.styleable.StepSliderView_handleShadowRadius;
    public static final int StepSliderView_handleIconSize = R.styleable.StepSliderView_handleIconSize;
}
