/*
 * Gives R's two styleables for the side menu's banner and its progress bar. Each comes as an array
 * of attribute ids plus one index per attribute, and these are used with obtainStyledAttributes
 * and TypedArray reads. Both styleables declare progressCount and segmentCount, but each has its
 * own index, and an index only fits the TypedArray made from its own array.
 */
package app.resources16;

import cab.tallano.passenger.R;

/** The styleables that the side menu's own views read, as R gives them. */
public final class StyleableResources {

    /**
     * The private constructor blocks instances.
     */
    private StyleableResources() {
    }

    /**
     * This is the banner's attribute array, the same object as R's and not a copy. The indices
     * beneath it address the TypedArray that obtainStyledAttributes builds from this array.
     */
    public static final int[] DynamicBanner = R.styleable.DynamicBanner;
    public static final int DynamicBanner_bannerIcon = R.styleable.DynamicBanner_bannerIcon;
    public static final int DynamicBanner_bannerIconTint = R.styleable.DynamicBanner_bannerIconTint;
    public static final int DynamicBanner_bannerTitle = R.styleable.DynamicBanner_bannerTitle;
    public static final int DynamicBanner_bannerTitleTextAppearance = R.styleable.DynamicBanner_bannerTitleTextAppearance;
    public static final int DynamicBanner_bannerTitleTextColor = R.styleable.DynamicBanner_bannerTitleTextColor;
    /**
     * This index is only for the banner's TypedArray. It is not interchangeable with
     * DynamicBannerProgressBar_progressCount, which may sit at a different slot.
     */
    public static final int DynamicBanner_progressCount = R.styleable.DynamicBanner_progressCount;
    public static final int DynamicBanner_segmentCount = R.styleable.DynamicBanner_segmentCount;
    /**
     * This is the progress bar's own attribute array, and its indices address only the TypedArray
     * built from it.
     */
    public static final int[] DynamicBannerProgressBar = R.styleable.DynamicBannerProgressBar;
    public static final int DynamicBannerProgressBar_animationDuration = R.styleable.DynamicBannerProgressBar_animationDuration;
    public static final int DynamicBannerProgressBar_progressColor = R.styleable.DynamicBannerProgressBar_progressColor;
    public static final int DynamicBannerProgressBar_progressCount = R.styleable.DynamicBannerProgressBar_progressCount;
    public static final int DynamicBannerProgressBar_progressPadding = R.styleable.DynamicBannerProgressBar_progressPadding;
    public static final int DynamicBannerProgressBar_progressThickness = R.styleable.DynamicBannerProgressBar_progressThickness;
    /**
     * The rounded attribute is a flag and is read with getBoolean plus a fallback for when the XML
     * leaves it unset.
     */
    public static final int DynamicBannerProgressBar_rounded = R.styleable.DynamicBannerProgressBar_rounded;
    public static final int DynamicBannerProgressBar_segmentCount = R.styleable.DynamicBannerProgressBar_segmentCount;
    public static final int DynamicBannerProgressBar_segmentGapSize = R.styleable.DynamicBannerProgressBar_segmentGapSize;
    public static final int DynamicBannerProgressBar_trackColor = R.styleable.DynamicBannerProgressBar_trackColor;
}
