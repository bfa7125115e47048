/*
 * Converts Iranian mobile numbers between the +989 international form and the 09 local form,
 * trimming them and turning their digits into English ones first, and checks validity by
 * normalizing and then testing prefix and length.
 */
package cab.snapp.passenger.helpers;

import cab.snapp.extensions.LanguageExtensionsKt;

public final class CellphoneHelper {

    public static final int CELLPHONE_LENGTH_LIMIT = 11;
    public static final int CELLPHONE_LENGTH_LIMIT_TO_SUBMIT = 11;
    /**
     * A normalized number is +989 plus nine digits, so 13 characters; for example 09121234567 (11
     * characters) becomes +989121234567.
     */
    public static final int CELLPHONE_NORMALIZED_LENGTH_LIMIT_TO_SUBMIT = 13;

    /**
     * normalize the cellphone to +989 format.
     *
     * @param cellPhone cellphone number to process.
     * @return the normalized cellphone.
     */
    public static String normalizeCellphone(String cellPhone) {
        // The prefix checks run in order, and once one rewrites to +989 the later ones no longer
        // match. The length guards leave a bare prefix such as 00989 unchanged, and other input,
        // including a number already in +989 form, comes back only trimmed and converted.
        if (cellPhone != null) {
            cellPhone = LanguageExtensionsKt.convertToEnglishNumber(cellPhone.trim());

            if (cellPhone.startsWith("00989") && cellPhone.length() > 5) {
                cellPhone = "+989" + cellPhone.substring(5);
            }

            if (cellPhone.startsWith("989") && cellPhone.length() > 3) {
                cellPhone = "+989" + cellPhone.substring(3);
            }

            if (cellPhone.startsWith("09") && cellPhone.length() > 2) {
                cellPhone = "+989" + cellPhone.substring(2);
            }
        }

        return cellPhone;
    }

    /**
     * localize the cellphone to 0 format.
     *
     * @param cellPhone cellphone number to process.
     * @return the localized cellphone.
     */
    public static String localizeCellphone(String cellPhone) {
        if (cellPhone != null) {
            cellPhone = LanguageExtensionsKt.convertToEnglishNumber(cellPhone.trim());

            if (cellPhone.startsWith("00989") && cellPhone.length() > 5) {
                cellPhone = "09" + cellPhone.substring(5);
            }

            if (cellPhone.startsWith("989") && cellPhone.length() > 3) {
                cellPhone = "09" + cellPhone.substring(3);
            }

            if (cellPhone.startsWith("+989") && cellPhone.length() > 4) {
                cellPhone = "09" + cellPhone.substring(4);
            }

        }

        // Unlike normalizeCellphone, the result goes through locale digit conversion, so
        // +989121234567 becomes 09121234567 written in the current locale's digits.
        return LocaleHelper.changeNumbersBasedOnCurrentLocale(cellPhone);
    }

    public static boolean isCellphoneNumberValid(String cellphone) {
        if (cellphone != null) {
            cellphone = normalizeCellphone(cellphone.trim());
            return cellphone != null && cellphone.startsWith("+989") && cellphone.length() == CELLPHONE_NORMALIZED_LENGTH_LIMIT_TO_SUBMIT;
        }
        return false;
    }
}
