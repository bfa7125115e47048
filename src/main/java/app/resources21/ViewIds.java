package app.resources21;

import cab.tallano.passenger.R;

/** View ids of the support screens' layouts, as R gives them. */
public final class ViewIds {

    private ViewIds() {
    }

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
}
