package app.resources10;

import cab.tallano.passenger.R;

/**
 * String arrays that the splash view and the profile dialogs (month names) read.
 */
public final class ArrayResources {
    public static int qe_regions = R.array.qe_regions;
    public static int month_list = R.array.month_list;

    private ArrayResources() {
    }
}
