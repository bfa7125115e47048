/*
 * Groups a long's digits in threes with DecimalFormat, then has LocaleManager convert the digits
 * for the current locale.
 */
package app.superapp.ui;

import java.text.DecimalFormat;

import locale.LocaleManager;

public final class NumberFormatter {

    public static final String toThousandSeparatorFormat(long number) {
        // For 1234567 the pattern gives "1,234,567" when the default locale's grouping mark is a
        // comma, since DecimalFormat uses that locale's symbols.
        return LocaleManager.Companion.getInstance().changeNumbersBasedOnCurrentLocale(new DecimalFormat("#,###").format(number));
    }
}
