package app.resources.drawable;

import cab.tallano.passenger.R;

/** Theme attributes that colour the in-call screen's option buttons, as R gives them. */
public final class CallDimens {

    private CallDimens() {
    }

    public static int colorOnPrimary = R.attr.colorOnPrimary;
    public static int colorSecondary = R.attr.colorSecondary;
    public static int colorOnSurfaceVariant = R.attr.colorOnSurfaceVariant;
    public static int colorTransparent = R.attr.colorTransparent;
}
