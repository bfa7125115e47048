package com.valdetia.passenger;

/**
 * The module's resources under the names its code uses, each the id that aapt gives it in R.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class Drawable2 {
        public static final int box_ic_marker_bike = R.drawable.box_ic_marker_bike;
        public static final int box_ic_marker_box = R.drawable.box_ic_marker_box;
        public static final int box_ic_marker_heavy_truck = R.drawable.box_ic_marker_heavy_truck;
        public static final int box_ic_marker_light_truck = R.drawable.box_ic_marker_light_truck;
    }
}
