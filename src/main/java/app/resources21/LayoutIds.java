/*
 * Gives R's layout ids for the support screens: list rows for help categories, calls, search,
 * network state, ride selection and list titles, and full views for help, search, history,
 * tickets, subcategories, ride and transaction lists and ticket submission. Each id is copied from
 * R when the class initializes.
 */
package app.resources21;

import cab.tallano.passenger.R;

/** Layout resource ids, as R gives them (the numbers public.xml pins). */
public final class LayoutIds {

    /**
     * The private constructor blocks instances.
     */
    private LayoutIds() {
    }

    /**
     * The item layouts are rows inflated inside lists; a list that mixes them needs a separate
     * view type for each, so recycled rows keep their own layout.
     */
    public static int item_network_state = R.layout.item_network_state;
    public static int item_ticket_ride_selection = R.layout.item_ticket_ride_selection;
    public static int item_ride_list_titles = R.layout.item_ride_list_titles;
    public static int item_support_help_call = R.layout.item_support_help_call;
    public static int item_support_help_category = R.layout.item_support_help_category;
    public static int item_support_help_in_ride_divider = R.layout.item_support_help_in_ride_divider;
    public static int item_support_help_search = R.layout.item_support_help_search;
    /**
     * The view layouts are whole screens, each inflated as the root of one support screen.
     */
    public static int view_support_active_tickets = R.layout.view_support_active_tickets;
    public static int view_support_help = R.layout.view_support_help;
    public static int view_support_history = R.layout.view_support_history;
    public static int view_support_ride_list = R.layout.view_support_ride_list;
    public static int view_support_search = R.layout.view_support_search;
    public static int view_support_subcategories = R.layout.view_support_subcategories;
    public static int view_support_subcategory_detail = R.layout.view_support_subcategory_detail;
    public static int view_support_submit_ticket = R.layout.view_support_submit_ticket;
    public static int view_support_ticket_detail = R.layout.view_support_ticket_detail;
    public static int view_support_transaction_list = R.layout.view_support_transaction_list;
}
