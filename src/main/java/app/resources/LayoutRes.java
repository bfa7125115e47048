package app.resources;

import cab.tallano.passenger.R;

/** Layout resource ids, as R gives them (the numbers public.xml pins). */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static int ride_history_item_shimmer = R.layout.ride_history_item_shimmer;
    public static int row_ride_history_header = R.layout.row_ride_history_header;
    public static int view_ride_history = R.layout.view_ride_history;
    public static int view_schedule_ride_history = R.layout.view_schedule_ride_history;
}
