package app.map.ridemarker;

import cab.tallano.passenger.R;

/** The string that the ride markers' ETA text names, as R gives it. */
public final class EtaStrings {

    private EtaStrings() {
    }

    public static int min = R.string.min;
}
