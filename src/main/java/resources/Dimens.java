package resources;

import cab.tallano.passenger.R;

/** The dimensions that the map's vehicle icons name, as R gives them. */
public final class Dimens {

    private Dimens() {
    }

    public static int _36rdp = R.dimen._36rdp;
}
