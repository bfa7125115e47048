package app.resources15;

import cab.tallano.passenger.R;

/** String resource ids, as R gives them (the numbers public.xml pins). */
public final class StringRes {

    private StringRes() {
    }

    public static int copy = R.string.copy;
    public static int apply = R.string.apply;
    public static int copy_message = R.string.copy_message;
    public static int description_action_prev_page = R.string.description_action_prev_page;
    public static int error = R.string.error;
    public static int okay = R.string.okay;
}
