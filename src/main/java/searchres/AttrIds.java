package searchres;

import cab.tallano.passenger.R;

/**
 * Theme attribute ids that the search screen's lists read, as the app's resources give them.
 */
public final class AttrIds {
    public static int colorSecondary = R.attr.colorSecondary;

    private AttrIds() {
    }
}
