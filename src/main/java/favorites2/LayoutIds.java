package favorites2;

import cab.tallano.passenger.R;

/** Layouts of the favourite places' screens, as R gives them. */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static int view_sort_favorite_addresses = R.layout.view_sort_favorite_addresses;
}
