package res;

import cab.tallano.passenger.R;

/** Layout resource ids, as R gives them (the numbers public.xml pins). */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static int view_login_by_passkey = R.layout.view_login_by_passkey;
    public static int view_offer_create_passkey = R.layout.view_offer_create_passkey;
}
