/*
 * Copies row and view layout ids from R into static fields when the class initialises; none is
 * final, so callers get R's value at run time and cannot use them where Java needs a constant.
 */
package favorites2;

import cab.tallano.passenger.R;

/** Layouts of the favourite places' rows, as R gives them. */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static int item_sort_favorite_addresses = R.layout.item_sort_favorite_addresses;
    public static int recurring_item_favorite_address = R.layout.recurring_item_favorite_address;
    public static int recurring_layout_favorite_address_details = R.layout.recurring_layout_favorite_address_details;
    public static int recurring_view_favorite_add_address = R.layout.recurring_view_favorite_add_address;
    public static int recurring_view_empty_favorite_address = R.layout.recurring_view_empty_favorite_address;
}
