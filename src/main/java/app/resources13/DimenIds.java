package app.resources13;

import cab.tallano.passenger.R;

/** The home's sizes, as R gives them. */
public final class DimenIds {

    private DimenIds() {
    }

    public static int _144rdp = R.dimen._144rdp;
}
