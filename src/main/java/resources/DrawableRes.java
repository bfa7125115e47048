package resources;

import cab.tallano.passenger.R;

/** The drawables that the copy-code card and the club's redeem screens name, as R gives them. */
public final class DrawableRes {

    private DrawableRes() {
    }

    public static int bg_copied_bar = R.drawable.bg_copied_bar;
    public static int bg_copy_bar = R.drawable.bg_copy_bar;
    public static int bg_round_rectangle_surface_medium = R.drawable.bg_round_rectangle_surface_medium;
    public static int uikit_ic_chevron_arrow_next_24 = R.drawable.uikit_ic_chevron_arrow_next_24;
    public static int uikit_ic_copy_24 = R.drawable.uikit_ic_copy_24;
    public static int uikit_ic_gem_rounded_48 = R.drawable.uikit_ic_gem_rounded_48;
    public static int uikit_ic_info_outline_24 = R.drawable.uikit_ic_info_outline_24;
    public static int uikit_ic_tick_16 = R.drawable.uikit_ic_tick_16;
}
