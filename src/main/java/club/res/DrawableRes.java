package club.res;

import cab.tallano.passenger.R;

/** The drawables the club's lists look up, as R gives them. */
public final class DrawableRes {

    private DrawableRes() {
    }

    public static int common_chip_icon_placeholder = R.drawable.common_chip_icon_placeholder;
}
