/*
 * Holds the search screens' layout ids, copied from R so callers in this package can name a layout
 * without importing R. Each field takes R's value once, when the class initializes.
 */
package app.res3;

import cab.tallano.passenger.R;

/** Layout resource ids, as R gives them (the numbers public.xml pins). */
public final class LayoutRes {

    /**
     * The private constructor stops other classes from creating instances; the class only carries
     * static ids.
     */
    private LayoutRes() {
    }

    /**
     * These fields are public and not final, so none is a compile-time constant: it cannot label a
     * switch case, and any code may assign it, which changes what every later reader sees.
     */
    public static int row_prediction_area_gateway = R.layout.row_prediction_area_gateway;
    public static int row_recent_search = R.layout.row_recent_search;
    public static int search_geocode_search_list_city = R.layout.search_geocode_search_list_city;
    public static int search_geocode_search_list_current_city = R.layout.search_geocode_search_list_current_city;
    public static int search_geocode_search_list_frequent_point_pickup = R.layout.search_geocode_search_list_frequent_point_pickup;
    public static int search_geocode_search_list_geocode = R.layout.search_geocode_search_list_geocode;
    public static int search_geocode_search_list_header = R.layout.search_geocode_search_list_header;
    public static int search_view_search = R.layout.search_view_search;
    public static int search_view_search_city = R.layout.search_view_search_city;
}
