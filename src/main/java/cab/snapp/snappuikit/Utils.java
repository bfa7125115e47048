package cab.snapp.snappuikit;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import java.util.Locale;

/**
 * this util use to check device layout
 * is it RTL or LTR
 */
final class Utils {
    /**
     * Uses the default locale, not a view's resolved layout direction, so a view forced to LTR
     * still counts as RTL here.
     */
    static boolean isRTL() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
