package app.cydanor;

import cab.tallano.passenger.R;

/** The voucher buttons' colour selectors, as R gives them. */
public final class ColorRes {

    private ColorRes() {
    }

    public static int voucher_apply_button_selector = R.color.voucher_apply_button_selector;
    public static int voucher_copy_button_selector = R.color.voucher_copy_button_selector;
}
