package app.cydanor;

import cab.tallano.passenger.R;

/** The voucher centre's drawables, as R gives them. */
public final class DrawableRes {

    private DrawableRes() {
    }

    public static int bg_voucher_apply = R.drawable.bg_voucher_apply;
    public static int bg_voucher_copy = R.drawable.bg_voucher_copy;
    public static int common_illus_empty_voucher_list = R.drawable.common_illus_empty_voucher_list;
    public static int sorting_active = R.drawable.sorting_active;
    public static int sorting_deactive = R.drawable.sorting_deactive;
    public static int uikit_ic_apply_24 = R.drawable.uikit_ic_apply_24;
    public static int uikit_ic_copy_24 = R.drawable.uikit_ic_copy_24;
    public static int uikit_ic_info_outline_24 = R.drawable.uikit_ic_info_outline_24;
}
