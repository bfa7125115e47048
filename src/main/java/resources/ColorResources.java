package resources;

import cab.tallano.passenger.R;

/**
 * Colours that the splash presenter reads.
 */
public final class ColorResources {
    public static int colorPrimary = R.color.colorPrimary;
    public static int colorSecondary = R.color.colorSecondary;

    private ColorResources() {
    }
}
