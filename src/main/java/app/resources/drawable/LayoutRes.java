/*
 * Names the call screens' layouts from R: the in-call and incoming-call views, plus four
 * notification layouts.
 */
package app.resources.drawable;

import cab.tallano.passenger.R;

/** Layout resource ids, as R gives them (the numbers public.xml pins). */
public final class LayoutRes {

    private LayoutRes() {
    }

    /**
     * The four notification layouts are collapsed or expanded, each in left-to-right and
     * right-to-left, and the caller picks one by size and reading direction.
     */
    public static int view_call_notification_collapsed_ltr = R.layout.view_call_notification_collapsed_ltr;
    public static int view_call_notification_collapsed_rtl = R.layout.view_call_notification_collapsed_rtl;
    public static int view_call_notification_expanded_ltr = R.layout.view_call_notification_expanded_ltr;
    public static int view_call_notification_expanded_rtl = R.layout.view_call_notification_expanded_rtl;
    public static int view_in_call = R.layout.view_in_call;
    public static int view_incoming_call = R.layout.view_incoming_call;
}
