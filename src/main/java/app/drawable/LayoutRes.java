/*
 * Republishes nine layout ids from the app's R class under this package; each static field copies
 * its R.layout value once, when the class is first initialized.
 */
package app.drawable;

import cab.tallano.passenger.R;

/** Layout resource ids, as R gives them (the numbers public.xml pins). */
public final class LayoutRes {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private LayoutRes() {
    }

    /**
     * The fields are not final, so they are not compile-time constants and cannot serve as switch
     * case labels.
     */
    public static int common_cell_shimmer_large = R.layout.common_cell_shimmer_large;
    public static int super_app_item_profile_menu_icon = R.layout.super_app_item_profile_menu_icon;
    public static int super_app_item_profile_menu_text = R.layout.super_app_item_profile_menu_text;
    public static int super_app_item_profile_menu_user = R.layout.super_app_item_profile_menu_user;
    public static int super_app_side_menu_item_divider = R.layout.super_app_side_menu_item_divider;
    public static int super_app_side_menu_view_download_update = R.layout.super_app_side_menu_view_download_update;
    public static int super_app_side_menu_view_update = R.layout.super_app_side_menu_view_update;
    public static int super_app_view_about_super_app = R.layout.super_app_view_about_super_app;
    public static int super_app_view_profile_menu = R.layout.super_app_view_profile_menu;
}
