package app.resources;

import cab.tallano.passenger.R;

/**
 * The theme the pro screens inflate with.
 */
public final class StyleIds {
    public static int Theme_Passenger_Pro = R.style.Theme_Passenger_Pro;

    private StyleIds() {
    }
}
