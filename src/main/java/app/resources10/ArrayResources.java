package app.resources10;

import cab.tallano.passenger.R;

/**
 * String arrays that the splash view reads.
 */
public final class ArrayResources {
    public static int qe_regions = R.array.qe_regions;

    private ArrayResources() {
    }
}
