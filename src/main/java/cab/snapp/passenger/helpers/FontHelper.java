/*
 * Caches typefaces loaded from app assets in static fields: each getter reads its file on the
 * first request, and later calls reuse that Typeface whatever Context they pass.
 */
package cab.snapp.passenger.helpers;

import android.content.Context;
import android.graphics.Typeface;

public final class FontHelper {
    private static Typeface lightTypeface;
    private static Typeface mediumTypeface;
    private static Typeface boldTypeface;


    public static Typeface getLightTypeface(Context context) {
        // The context is used only for this first load; later calls ignore it.
        if (lightTypeface == null) {
            lightTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/iran_sans_mobile_light.ttf");
        }
        return lightTypeface;
    }

    public static Typeface getMediumTypeface(Context context) {
        if (mediumTypeface == null) {
            mediumTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/iran_sans_mobile_medium.ttf");
        }
        return mediumTypeface;
    }

    public static Typeface getBoldTypeface(Context context) {
        if (boldTypeface == null) {
            boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/iran_sans_mobile_medium.ttf");
        }
        return boldTypeface;
    }
}
