/*
 * Gives the int ids of views in the support screens' layouts as plain static fields, each copied
 * from the R.id field of the same name when the class is first loaded. Code that looks up views
 * through these fields gets the same number R.id would give. No method reads or changes them. The
 * fields run in prefix groups such as retry, support_submit_ticket, empty_list, support_search,
 * error, support_ride_list, ticket, feedback and support_transaction_list.
 */
package app.resources21;

import cab.tallano.passenger.R;

/** View ids of the support screens' layouts, as R gives them. */
public final class ViewIds {

    /**
     * Private, so the class is never instantiated and its ids are reached only through the static
     * fields.
     */
    private ViewIds() {
    }

    /**
     * The fields are not final, so they are not compile-time constants: Java callers read the
     * value at run time rather than having a number inlined.
     */
    public static int loading_view = R.id.loading_view;
    public static int retry_image_button = R.id.retry_image_button;
    public static int retry_text_view = R.id.retry_text_view;
    public static int support_submit_ticket_cell = R.id.support_submit_ticket_cell;
    public static int support_submit_ticket_cl = R.id.support_submit_ticket_cl;
    public static int support_submit_ticket_success_illus = R.id.support_submit_ticket_success_illus;
    public static int support_submit_ticket_toolbar = R.id.support_submit_ticket_toolbar;
    public static int support_ticket_button = R.id.support_ticket_button;
    public static int ticket_edit_text = R.id.ticket_edit_text;
    public static int ticket_text_input_layout = R.id.ticket_text_input_layout;
    public static int empty_list_group = R.id.empty_list_group;
    public static int empty_list_image_view = R.id.empty_list_image_view;
    public static int empty_list_text_view_part1 = R.id.empty_list_text_view_part1;
    public static int empty_list_text_view_part2 = R.id.empty_list_text_view_part2;
    public static int support_search_field = R.id.support_search_field;
    public static int support_search_result_title = R.id.support_search_result_title;
    public static int support_search_results = R.id.support_search_results;
    public static int support_search_title = R.id.support_search_title;
    public static int support_search_toolbar = R.id.support_search_toolbar;
    public static int error_description_text_view = R.id.error_description_text_view;
    public static int error_group = R.id.error_group;
    public static int error_title_text_view = R.id.error_title_text_view;
    /**
     * R.id gives one int per id name across the app, so every layout whose view is named guideline
     * shares this value, as does toolbar below.
     */
    public static int guideline = R.id.guideline;
    public static int retry_button = R.id.retry_button;
    public static int ride_list_title_lottie_anim_view = R.id.ride_list_title_lottie_anim_view;
    public static int ride_list_title_tv = R.id.ride_list_title_tv;
    public static int support_ride_list = R.id.support_ride_list;
    public static int support_ride_list_shimmer = R.id.support_ride_list_shimmer;
    public static int support_ride_list_toolbar = R.id.support_ride_list_toolbar;
    public static int ticket_destination = R.id.ticket_destination;
    public static int ticket_divider_thick = R.id.ticket_divider_thick;
    public static int ticket_divider_thin = R.id.ticket_divider_thin;
    public static int ticket_origin = R.id.ticket_origin;
    public static int ticket_title = R.id.ticket_title;
    public static int feedback_helpful_button = R.id.feedback_helpful_button;
    public static int feedback_text_view = R.id.feedback_text_view;
    public static int feedback_unhelpful_button = R.id.feedback_unhelpful_button;
    public static int feedback_unhelpful_description_text_view = R.id.feedback_unhelpful_description_text_view;
    public static int response_chat_bubble = R.id.response_chat_bubble;
    public static int support_ticket_detail_cell = R.id.support_ticket_detail_cell;
    public static int ticket_chat_bubble = R.id.ticket_chat_bubble;
    public static int toolbar = R.id.toolbar;
    public static int waiting_for_response_text_view = R.id.waiting_for_response_text_view;
    /**
     * The last three fields share the support_transaction_list prefix: the list, its shimmer view
     * and its toolbar.
     */
    public static int support_transaction_list = R.id.support_transaction_list;
    public static int support_transaction_list_shimmer = R.id.support_transaction_list_shimmer;
    public static int support_transaction_list_toolbar = R.id.support_transaction_list_toolbar;
}
