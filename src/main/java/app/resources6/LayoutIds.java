package app.resources6;

import cab.tallano.passenger.R;

/** Layout resource ids, as R gives them (the numbers public.xml pins). */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static int super_app_floating_bottom_bar_shimmer = R.layout.super_app_floating_bottom_bar_shimmer;
    public static int super_app_view_home_pager = R.layout.super_app_view_home_pager;
    public static int super_app_view_home_pager_shimmer = R.layout.super_app_view_home_pager_shimmer;
}
