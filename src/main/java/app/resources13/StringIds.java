package app.resources13;

import cab.tallano.passenger.R;

/** The strings that the home tab's view and its sheets show, as R gives them. */
public final class StringIds {

    private StringIds() {
    }

    public static int super_app_back = R.string.super_app_back;
    public static int super_app_bottom_bar_coach_mark = R.string.super_app_bottom_bar_coach_mark;
    public static int super_app_home_all_services = R.string.super_app_home_all_services;
    public static int super_app_try_again = R.string.super_app_try_again;
}
