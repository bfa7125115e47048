package app.drawable3;

import cab.tallano.passenger.R;

/** Layout resource ids, as R gives them (the numbers public.xml pins). */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static int view_create_passkey = R.layout.view_create_passkey;
    public static int view_failed_create_passkey = R.layout.view_failed_create_passkey;
}
