package resourceids;

import cab.tallano.passenger.R;

/**
 * Theme attributes that the splash view reads.
 */
public final class AttrResources {
    public static int colorPrimary = R.attr.colorPrimary;
    public static int spaceXSmall = R.attr.spaceXSmall;

    private AttrResources() {
    }
}
