package app.resources7;

import cab.tallano.passenger.R;

/** The ride options' warning texts, as R gives them. */
public final class RideDynamicOptionsStrings {

    private RideDynamicOptionsStrings() {
    }

    public static int cab_ride_option_inform_driver_of_ride_changes = R.string.cab_ride_option_inform_driver_of_ride_changes;
    public static int cab_ride_option_selected_item_are_disabled_in_ride = R.string.cab_ride_option_selected_item_are_disabled_in_ride;
}
