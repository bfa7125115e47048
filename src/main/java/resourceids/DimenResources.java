package resourceids;

import cab.tallano.passenger.R;

/**
 * Dimensions that the splash view reads.
 */
public final class DimenResources {
    public static int splash_logo_width_percent = R.dimen.splash_logo_width_percent;
    public static int splash_logo_width_percent_small = R.dimen.splash_logo_width_percent_small;

    private DimenResources() {
    }
}
