package app.search;

import cab.tallano.passenger.R;

/**
 * String ids that the search screen's favourite rows read, as the app's resources give them.
 */
public final class StringRes {
    public static int search_add = R.string.search_add;
    public static int search_add_favorite = R.string.search_add_favorite;
    public static int search_reorder_favorite = R.string.search_reorder_favorite;

    private StringRes() {
    }
}
