package favorites2;

import cab.tallano.passenger.R;

/** Drawables of the favourite places' screens, as R gives them. */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static int uikit_ic_info_outline_24 = R.drawable.uikit_ic_info_outline_24;
}
