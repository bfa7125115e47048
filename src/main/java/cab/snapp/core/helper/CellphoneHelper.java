package cab.snapp.core.helper;

import cab.snapp.extensions.LanguageExtensionsKt;
import cab.tallano.passenger.helpers.LocaleHelper;

/**
 * A helper class for cellphone normalization,
 * and validation.
 *
 */
public class CellphoneHelper {

    public static final int CELLPHONE_LENGTH_LIMIT = 11;
    public static final int CELLPHONE_LENGTH_LIMIT_TO_SUBMIT = 11;
    /**
     * The normalized form is "+98" plus the ten digits after the local leading 0, so 11 local
     * characters become 13. For example, 09123456789 becomes +989123456789.
     */
    public static final int CELLPHONE_NORMALIZED_LENGTH_LIMIT_TO_SUBMIT =
        CELLPHONE_LENGTH_LIMIT_TO_SUBMIT + 2;

    /**
     * @param cellphone number to check
     * @return true if number is not null, and after normalization matches +989XXXXXXXXX
     * (e.g. 09XXXXXXXXX, 989XXXXXXXXX, 00989XXXXXXXXX, +989XXXXXXXXX)
     * */
    @Deprecated
    public static boolean isCellphoneNumberValid(String cellphone) {
        if (cellphone != null) {
            cellphone = cellphone.trim();
            cellphone = normalizeCellphone(cellphone);
            // normalizeCellphone returns unrecognized input unchanged. Such input fails this check
            // unless it already starts with +989 and is exactly 13 characters long. Spaces and
            // dashes are not removed here, so "0912 345 6789" is rejected.
            return (cellphone != null && cellphone.startsWith("+989") && (cellphone.length() ==
                CELLPHONE_NORMALIZED_LENGTH_LIMIT_TO_SUBMIT));
        }
        return false;
    }


    /** change the given input according to different states
     * -> translate Arabic numbers, remove spaces and - chars
     * -> Convert 00989, 989, +989 to 09
     * ->then convert the new input to current Device language
     * @param input cellphone number
     * @return converted input
     */
    public static String localizeCellphone(String input) {
        if (input != null) {
            input = input.trim();

            // Digits are converted before the prefix checks so that numbers typed in non-English
            // digits still match "00989", "989" and "+989".
            input = LanguageExtensionsKt.convertToEnglishNumber(input)
                .replace("-", "")
                .replace(" ", "");

            // replace 00989XXXXXXXXX with 09XXXXXXXXX
            if (input.startsWith("00989") && input.length() > 5) {
                // These checks run one after another, not as else-if. Once one rewrites the input
                // to "09...", the later prefixes no longer match. The length guard leaves a bare
                // prefix such as "00989" as it is.
                input = "09" + input.substring(5);
            }

            // replace 989XXXXXXXXX with 09XXXXXXXXX
            if (input.startsWith("989") && input.length() > 3) {
                input = "09" + input.substring(3);
            }
            // replace +989XXXXXXXXX with 09XXXXXXXXX
            if (input.startsWith("+989") && input.length() > 4) {
                input = "09" + input.substring(4);
            }
        }
        return LocaleHelper.changeNumbersBasedOnCurrentLocale(input);
    }

    /**
     * Get a number and normalize it to the international representation.<br>
     * First removes surrounding spaces from the number,
     * then will add International Iranian prefix to the number. (+989 format)
     * @param input will be normalized number
     * */
    public static String normalizeCellphone(String input) {
        if (input == null) {
            return null;
        }
        // Convert unicode numbers to English like numbers.
        input = LanguageExtensionsKt.convertToEnglishNumber(input.trim());

        String normalizedCellPhone = input;
        // replace 00989XXXXXXXXX with +989XXXXXXXXX
        if (input.startsWith("00989") && input.length() > 5) {
            normalizedCellPhone = "+989" + input.substring(5);
        }
        // Each prefix check tests the original input, not the partly normalized value. The three
        // prefixes exclude each other, so at most one branch applies.
        if (input.startsWith("989") && input.length() > 3) {
            normalizedCellPhone = "+989" + input.substring(3);
        }
        if (input.startsWith("09") && input.length() > 2) {
            normalizedCellPhone = "+989" + input.substring(2);
        }

        return normalizedCellPhone;
    }
}
