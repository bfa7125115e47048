/*
 * Converts phone numbers between a local form starting with 09 and an international form starting
 * with +989, after turning locale digits into English ones. Validation works by normalizing first
 * and then checking the result. The prefix checks run in sequence on the rewritten value, and a
 * rewritten value never matches a later check, so at most one rewrite applies per input.
 */
package phone.validation;

import locale.LocaleManager;

import app.ui.extensions.LocaleNumberUtilsKtKt;

public class PhoneNumberUtils {

    /**
     * 11 is the length of the local form, 09 plus nine digits; the same number in the +989 form
     * has 13 characters.
     */
    public static final int CELLPHONE_LENGTH_LIMIT = 11;

    public static final int CELLPHONE_LENGTH_LIMIT_TO_SUBMIT = 11;

    public static final int CELLPHONE_NORMALIZED_LENGTH_LIMIT_TO_SUBMIT = 13;

    @Deprecated
    public static boolean isCellphoneNumberValid(String cellphoneText) {

        if (cellphoneText != null) {
            cellphoneText = cellphoneText.trim();
            String normalizedNumber = normalizeCellphone(cellphoneText);
            // Example: in "0912 345 6789" trim keeps the inner spaces, and normalizeCellphone does
            // not strip them, so it becomes "+98912 345 6789" with 15 characters and fails.
            // "09123456789" becomes "+989123456789", 13 characters, and passes.
            return normalizedNumber != null
                && normalizedNumber.startsWith("+989")
                && normalizedNumber.length() == CELLPHONE_NORMALIZED_LENGTH_LIMIT_TO_SUBMIT;

        }
        return false;
    }


    public static String localizeCellphone(String cellphoneText) {
        if (cellphoneText != null) {
            String number;
            cellphoneText = LocaleNumberUtilsKtKt.convertToEnglishNumber(cellphoneText.trim());
            number = cellphoneText.replace("-", "").replace(" ", "");
            // Dashes and spaces are removed first, so "+98 912-345-6789" becomes "+989123456789"
            // and then "09123456789".
            if (number.startsWith("00989") && number.length() > 5) {
                number = "09" + number.substring(5);
            }
            if (number.startsWith("989") && number.length() > 3) {
                number = "09" + number.substring(3);
            }

            if (number.startsWith("+989") && number.length() > 4) {
                number = "09" + number.substring(4);
            }

            cellphoneText = number;
        }

        LocaleManager localeManager = LocaleManager.Companion.getInstance();
        // Returns an empty string, not null, when the input is null or no LocaleManager instance
        // exists, even if the number itself was well formed.
        return localeManager != null && cellphoneText != null ? localeManager.changeNumbersBasedOnCurrentLocale(cellphoneText) : "";
    }

    public static String normalizeCellphone(String cellphoneText) {
        String number;
        if (cellphoneText != null) {
            cellphoneText = LocaleNumberUtilsKtKt.convertToEnglishNumber(cellphoneText.trim());
            number = cellphoneText;
            if (cellphoneText.startsWith("00989") && cellphoneText.length() > 5) {
                number = "+989" + cellphoneText.substring(5);
            }
            if (number.startsWith("989") && number.length() > 3) {
                number = "+989" + number.substring(3);
            }
            if (number.startsWith("09") && number.length() > 2) {
                number = "+989" + number.substring(2);
            }

            cellphoneText = number;
        }

        // A null input returns null. An input matching none of the prefixes comes back trimmed and
        // with English digits, but otherwise unchanged.
        return cellphoneText;
    }

}
