package cab.tallano.passenger.units.internet_package.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Measures the fintech screens share.
 */
public final class FintechUtils {

    private FintechUtils() {
    }

    /** The theme's action bar height in pixels, or 0 where the theme sets none. */
    public static int getActionBarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }
}
