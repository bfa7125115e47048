/*
 * Helpers for pulling digits out of text, rounding floats and spelling numbers as ordinals. The
 * ordinal functions choose ICU MessageFormat on API 24 (N) and above, and otherwise read entries 0
 * to 25 of the ordinal_numbers string array. toOrdinalBasedOnCurrentLocale picks the Farsi or
 * English variant through isCurrentLocalRtl. roundToString relies on round(precision), so both
 * functions share its HALF_DOWN rule.
 */
package cab.snapp.extensions

import android.content.Context
import android.icu.text.MessageFormat
import android.os.Build
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.roundToInt

/**
 * extract digits from Amount
 */
fun extractNumber(amount: String?): String {
    // A null or empty amount falls through and returns "".
    amount?.let {
        if (amount.isNotEmpty()) {
            var result = StringBuilder()
            var foundDigit = false
            // This keeps only the first run of consecutive digits. For example, "Rial 12,500"
            // gives "12", because the comma stops the loop once a digit has been seen.
            // Char.isDigit also accepts non-ASCII digits.
            for (letter in amount.toCharArray()) {
                if (letter.isDigit()) {
                    result.append(letter)
                    foundDigit = true
                } else if (foundDigit) {
                    break
                }
            }
            return result.toString()
        }
    }

    return ""
}

/**
 * round a float value to the given precision
 */
fun Float.round(precision: Int = 1): Float {
    // The float goes through BigDecimal, so 2.25f.round(1) gives 2.2 under HALF_DOWN, while 2.26f
    // gives 2.3.
    return this.toBigDecimal().setScale(precision, RoundingMode.HALF_DOWN).toFloat()
}

/**
 * A call with no argument resolves to this overload and returns an Int. It does not use the
 * default precision of 1. roundToInt rounds halves up and throws on NaN.
 */
fun Float.round(): Int {
    return this.roundToInt()
}

fun Int.isNegative(): Boolean {
    return this < 0
}

fun Int.isPositive(): Boolean {
    return this >= 0
}

/**
 * For 23, the spelled-out trailing number word is replaced by a fixed ending. For 13, the single
 * ending letter is appended. For values ending in 30, the ending follows a space. For 1, the whole
 * text is replaced. Before API 24, values outside 0 to 25 return "".
 */
fun Long.toFarsiOrdinal(context: Context): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        var formattedMessage = MessageFormat("{0,spellout}", Locale("fa")).format(arrayOf(this))
        if (this == 1L) {
            formattedMessage = "اول"
        } else {
            if (this % 10 == 3L) {
                if (this % 100 == 13L) {
                    formattedMessage += "م"
                } else {
                    formattedMessage = formattedMessage.removeSuffix("سه")
                    formattedMessage = "${formattedMessage}سوم"
                }
            } else if (this % 100 == 30L) {
                formattedMessage = "$formattedMessage ام"
            } else {
                formattedMessage = "${formattedMessage}م"
            }
        }

        formattedMessage
    } else {
        if (this < 0 || this > 25) {
            ""
        } else {
            val ordinalNumbers = context.resources.getStringArray(R.array.ordinal_numbers)
            ordinalNumbers[this.toInt()]
        }
    }
}

fun Long.toEnglishOrdinal(context: Context): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The ICU ordinal rule gives forms such as "21st".
        MessageFormat("{0,ordinal}", Locale("en")).format(arrayOf(this))
    } else {
        if (this < 0 || this > 25) {
            ""
        } else {
            val ordinalNumbers = context.resources.getStringArray(R.array.ordinal_numbers)
            ordinalNumbers[this.toInt()]
        }
    }
}

fun Long.toOrdinalBasedOnCurrentLocale(context: Context): String {
    return if (context.isCurrentLocalRtl()){
        this.toFarsiOrdinal(context)
    }else{
        this.toEnglishOrdinal(context)
    }
}
/**
 * round a float value and return result as a string
 */
@JvmOverloads
fun Float.roundToString(precision: Int = 1, locale: Locale = Locale.getDefault()): String {
    // Rounding before formatting matters because the formatter's own rounding would turn 2.25 into
    // "2.3". With the pre-rounding, the result is "2.2".
    return "%.${precision}f".format(locale, this.round(precision))
}
