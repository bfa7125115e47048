/*
 * Holds dimension resource ids in static non-final fields, copied from R when the class is first
 * initialised.
 */
package app.res.drawable;

import cab.tallano.passenger.R;

/** Dimension resource ids, as R gives them. */
public final class DimenRes {

    private DimenRes() {
    }

    /**
     * A caller turns an R.dimen id into pixels for the screen's density through Resources, for
     * example with getDimensionPixelSize.
     */
    public static int _128rdp = R.dimen._128rdp;
    public static int _80rdp = R.dimen._80rdp;
    public static int normal_plate_number_main_number_font_size = R.dimen.normal_plate_number_main_number_font_size;
    public static int normal_plate_number_padding = R.dimen.normal_plate_number_padding;
    public static int pro_multi_package_end_offset_card = R.dimen.pro_multi_package_end_offset_card;
    public static int normal_plate_number_width = R.dimen.normal_plate_number_width;
}
