/*
 * Holds three R.color ids in static non-final fields, read from R when the class first loads.
 */
package app.res.drawable;

import cab.tallano.passenger.R;

/** Colour resource ids, as R gives them. */
public final class ColorResources {

    private ColorResources() {
    }

    /**
     * An R.color id gives a colour through Context.getColor rather than through theme attribute
     * resolution.
     */
    public static int colorOnSurfaceMedium = R.color.colorOnSurfaceMedium;
    public static int colorSecondary = R.color.colorSecondary;
    public static int chat_not_supported_message_background_color = R.color.chat_not_supported_message_background_color;
}
