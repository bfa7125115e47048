package app.format;

import java.text.DecimalFormat;
import locale.LocaleManager;

/**
 * Defines a string formatter for numbers based on the current
 * setup of the application.
 */
public final class NumberFormatter {
    /**
     * Returns a string format of the number using the thousand separator.
     * @param value the input value
     * @return string format of input value using the thousand separator
     */
    public final static String toThousandSeparatorFormat(final long value) {
        // Pattern "#,###" groups digits in threes and drops decimals, so 1234567 becomes
        // "1,234,567" using the default locale's grouping symbol.
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        String formattedNumber = decimalFormat.format(value);

        // Locale digit conversion runs after grouping, on the finished string.
        return LocaleManager.Companion.getInstance().changeNumbersBasedOnCurrentLocale(formattedNumber);
    }
}
