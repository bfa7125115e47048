/*
 * Holds the safety screens' layout resource ids in static non-final fields, copied from R at class
 * initialisation, so code here can inflate those layouts without naming R.
 */
package app.res2;

import cab.tallano.passenger.R;

/** Layout resource ids, as R gives them (the numbers public.xml pins). */
public final class LayoutRes {

    /**
     * Private, so the class is never instantiated.
     */
    private LayoutRes() {
    }

    /**
     * An R.layout id is handed to a LayoutInflater's inflate, or a similar call, to build the view
     * hierarchy that the layout file declares.
     */
    public static int item_safety_checkup = R.layout.item_safety_checkup;
    public static int item_safety_checkup_divider = R.layout.item_safety_checkup_divider;
    public static int item_safety_checkup_faq = R.layout.item_safety_checkup_faq;
    public static int item_safety_checkup_title = R.layout.item_safety_checkup_title;
    public static int item_safety_setting = R.layout.item_safety_setting;
    public static int layout_safety_checkup_finished_dialog = R.layout.layout_safety_checkup_finished_dialog;
    public static int layout_safety_checkup_shimmer = R.layout.layout_safety_checkup_shimmer;
    public static int view_beldarix = R.layout.view_beldarix;
    public static int view_safety_add_trusted_contact = R.layout.view_safety_add_trusted_contact;
    public static int view_safety_call_support = R.layout.view_safety_call_support;
    public static int view_safety_center = R.layout.view_safety_center;
    public static int view_safety_center_onboarding = R.layout.view_safety_center_onboarding;
    public static int view_safety_checkup_detail = R.layout.view_safety_checkup_detail;
    public static int view_safety_trusted_contact = R.layout.view_safety_trusted_contact;
    public static int view_safety_trusted_contact_settings = R.layout.view_safety_trusted_contact_settings;
}
