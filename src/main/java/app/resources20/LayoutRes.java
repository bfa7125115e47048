/*
 * Gives R's ids for the ride notification's four layouts.
 */
package app.resources20;

import cab.tallano.passenger.R;

/** Layout resource ids, as R gives them (the numbers public.xml pins). */
public final class LayoutRes {

    private LayoutRes() {
    }

    /**
     * The four layouts are collapsed and expanded, each in left-to-right and right-to-left. The
     * caller picks one to match the notification's size and the reading direction.
     */
    public static int zz1_view_ride_notification_collapsed_ltr = R.layout.zz1_view_ride_notification_collapsed_ltr;
    public static int zz2_view_ride_notification_collapsed_rtl = R.layout.zz2_view_ride_notification_collapsed_rtl;
    public static int zz3_view_ride_notification_expanded_ltr = R.layout.zz3_view_ride_notification_expanded_ltr;
    public static int zz4_view_ride_notification_expanded_rtl = R.layout.zz4_view_ride_notification_expanded_rtl;
}
