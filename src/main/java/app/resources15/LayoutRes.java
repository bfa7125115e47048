package app.resources15;

import cab.tallano.passenger.R;

/** Layout resource ids, as R gives them (the numbers public.xml pins). */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static int view_active_vouchers = R.layout.view_active_vouchers;
    public static int view_voucher_platform = R.layout.view_voucher_platform;
}
