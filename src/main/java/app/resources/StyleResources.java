package app.resources;

import cab.tallano.passenger.R;

/**
 * Styles that the side screens' controllers set on their dialogs.
 */
public final class StyleResources {
    public static int Theme_Base_Passenger_BottomSheetDialog = R.style.Theme_Base_Passenger_BottomSheetDialog;

    private StyleResources() {
    }
}
