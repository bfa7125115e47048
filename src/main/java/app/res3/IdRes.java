/*
 * Holds the map search screens' view ids and navigation action ids in static non-final fields
 * copied from R when the class first loads, so code in this package reads them instead of R.id.
 */
package app.res3;

import cab.tallano.passenger.R;

/** View and action ids of the map search's screens, as R gives them. */
public final class IdRes {

    /**
     * Private, so the class is never instantiated.
     */
    private IdRes() {
    }

    /**
     * The three action_ ids are navigation actions from the search screen, passed to a
     * NavController's navigate; each is valid only from a destination that declares it.
     */
    public static int action_searchController_to_citySearchController = R.id.action_searchController_to_citySearchController;
    public static int action_searchController_to_favoriteAddAddressController = R.id.action_searchController_to_favoriteAddAddressController;
    /**
     * A separate action from the one above with its own id, so the caller's choice between the two
     * decides which action definition the graph applies.
     */
    public static int action_searchController_to_favoriteAddAddressController_without_popup = R.id.action_searchController_to_favoriteAddAddressController_without_popup;
    /**
     * From here on the entries are view ids, found within the search layouts' hierarchies.
     */
    public static int addLocationButton = R.id.addLocationButton;
    public static int area_gateways_rv = R.id.area_gateways_rv;
    public static int favorite_divider = R.id.favorite_divider;
    public static int geocode_search_list_header_powered_by_iv = R.id.geocode_search_list_header_powered_by_iv;
    public static int geocode_search_list_header_title_tv = R.id.geocode_search_list_header_title_tv;
    public static int guideline_center_vertical_line = R.id.guideline_center_vertical_line;
    public static int search_geocode_cell = R.id.search_geocode_cell;
    public static int search_geocode_divider = R.id.search_geocode_divider;
    public static int view_search_city_et = R.id.view_search_city_et;
    public static int view_search_city_group = R.id.view_search_city_group;
    public static int view_search_city_seprator = R.id.view_search_city_seprator;
    public static int view_search_empty_description = R.id.view_search_empty_description;
    public static int view_search_empty_group = R.id.view_search_empty_group;
    public static int view_search_empty_icon = R.id.view_search_empty_icon;
    public static int view_search_empty_title = R.id.view_search_empty_title;
    public static int view_search_empty_tv = R.id.view_search_empty_tv;
    public static int view_search_favorite_group = R.id.view_search_favorite_group;
    public static int view_search_favorite_recycler = R.id.view_search_favorite_recycler;
    public static int view_search_geocode_et = R.id.view_search_geocode_et;
    public static int view_search_input_seprator = R.id.view_search_input_seprator;
    public static int view_search_loading = R.id.view_search_loading;
    public static int view_search_loading_group = R.id.view_search_loading_group;
    public static int view_search_loading_tv = R.id.view_search_loading_tv;
    public static int view_search_recycler = R.id.view_search_recycler;
    /**
     * A lookup by this id matches any view declared with that name, so it finds the search toolbar
     * only within the search screen's hierarchy.
     */
    public static int view_search_toolbar = R.id.view_search_toolbar;
}
