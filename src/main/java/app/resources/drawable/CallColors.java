package app.resources.drawable;

import cab.tallano.passenger.R;

/** Colour ids of the call screens, as R gives them. */
public final class CallColors {

    private CallColors() {
    }

    public static int green_status_bar = R.color.green_status_bar;
}
