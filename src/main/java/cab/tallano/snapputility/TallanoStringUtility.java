package cab.tallano.snapputility;

import app.ui.extensions.NumberFormatUtils;
import cab.tallano.extensions.StringExtensionsKt;
import java.util.Locale;

/**
 * Number formatting for amounts shown to the user.
 */
public final class TallanoStringUtility {

    private TallanoStringUtility() {
    }

    /** [value] with the grouping separators and digits of [locale], e.g. 50000 as "50,000". */
    public static String formatLong(long value, Locale locale) {
        return StringExtensionsKt.formatLong(value, locale);
    }

    /** [value] grouped, with at most two decimals, in [locale]'s symbols, e.g. 50000.5 as "50,000.5". */
    public static String formatDouble(double value, Locale locale) {
        return NumberFormatUtils.formatDouble(value, locale);
    }
}
