package com.valdetia.passenger;

/**
 * The module's resources under the names its code uses, each the id that aapt gives it in R.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class Anim {
        public static final int box_fragment_animation_enter_alpha = R.anim.box_fragment_animation_enter_alpha;
        public static final int box_fragment_animation_exit_alpha = R.anim.box_fragment_animation_exit_alpha;
    }

    public static final class Drawable2 {
        public static final int box_ic_marker_bike = R.drawable.box_ic_marker_bike;
        public static final int box_ic_marker_box = R.drawable.box_ic_marker_box;
        public static final int box_ic_marker_heavy_truck = R.drawable.box_ic_marker_heavy_truck;
        public static final int box_ic_marker_light_truck = R.drawable.box_ic_marker_light_truck;
    }

    public static final class StringRes {
        public static final int box_error_general = R.string.box_error_general;
        public static final int box_remaining_time = R.string.box_remaining_time;
        public static final int box_waiting_time_minutes = R.string.box_waiting_time_minutes;
    }

    public static final class Style {
        public static final int BoxAppTheme = R.style.BoxAppTheme;
        public static final int BoxDialogAnimation = R.style.BoxDialogAnimation;
        public static final int BoxRoundBottomSheet = R.style.BoxRoundBottomSheet;
        public static final int BoxRoundBottomSheet_NoDim = R.style.BoxRoundBottomSheet_NoDim;
    }

    public static final class StyleableAttrs {
        public static final int[] BoxLinearProgressView = R.styleable.BoxLinearProgressView;
        public static final int BoxLinearProgressView_box_backgroundColor = R.styleable.BoxLinearProgressView_box_backgroundColor;
        public static final int BoxLinearProgressView_box_fillColor = R.styleable.BoxLinearProgressView_box_fillColor;
        public static final int BoxLinearProgressView_box_remainingTimeSeconds = R.styleable.BoxLinearProgressView_box_remainingTimeSeconds;
        public static final int BoxLinearProgressView_box_totalTimeSeconds = R.styleable.BoxLinearProgressView_box_totalTimeSeconds;
        public static final int[] BoxTouchLimitedMotionLayout = R.styleable.BoxTouchLimitedMotionLayout;
        public static final int BoxTouchLimitedMotionLayout_limitBoundsTo = R.styleable.BoxTouchLimitedMotionLayout_limitBoundsTo;
    }
}
