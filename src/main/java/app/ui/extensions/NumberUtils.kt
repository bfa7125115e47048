/*
 * Helpers that round Float and Double values through BigDecimal and format them with a fixed
 * number of decimals. They also spell Long values out, or as English or Farsi ordinals, through
 * ICU MessageFormat, and pull the first run of digits out of a string. Each roundToString first
 * calls the matching round overload and then formats the result in the given locale.
 */
package app.ui.extensions

import android.content.Context
import android.icu.text.MessageFormat
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.roundToInt

@JvmOverloads
fun Float.roundToString(
        number: Int = 1,
        locale: Locale = Locale.getDefault(),
        roundingMode: RoundingMode = RoundingMode.HALF_DOWN
): String {
    // The rounded number is formatted in the given locale with exactly `number` decimal places.
    return "%.${number}f".format(locale, round(number, roundingMode))
}

fun Float.round(number: Int = 1, roundingMode: RoundingMode = RoundingMode.HALF_DOWN): Float {
    // Going through toString keeps the short decimal form. For example, 2.25f becomes BigDecimal
    // 2.25, and HALF_DOWN at one place gives 2.2, while 2.26f gives 2.3.
    val bigDecimalValue = toString().toBigDecimal().setScale(number, roundingMode)
    return bigDecimalValue.toFloat()
}

fun Float.round() = roundToInt()

@JvmOverloads
fun Double.roundToString(
        number: Int = 1,
        locale: Locale = Locale.getDefault(),
        roundingMode: RoundingMode = RoundingMode.HALF_DOWN
): String {
    return "%.${number}f".format(locale, round(number, roundingMode))
}

fun Double.round(number: Int = 1, roundingMode: RoundingMode = RoundingMode.HALF_DOWN): Double {
    val bigDecimalValue = toString().toBigDecimal().setScale(number, roundingMode)
    return bigDecimalValue.toDouble()
}

fun Double.round() = roundToInt()

fun Long.toWord(context: Context): String {
    // Uses the first locale of the configuration's locale list, so the ICU spellout is in that
    // language; for example, 42 in English gives forty-two.
    val bundle = context.resources.configuration.getLocales()
    val locale = bundle[0]
    val formatter = MessageFormat(
        "{0,spellout}",
        locale
    )
    return formatter.format(arrayOf<Any>(this))
}

fun Long.toEnglishOrdinal(context: Context): String {
    val locale = Locale("en")
    val formatter = MessageFormat(
        "{0,ordinal}",
        locale
    )
    return formatter.format(arrayOf<Any>(this))
}

fun Long.toFarsiOrdinal(context: Context): String {
    val locale = Locale("fa")
    val formatter = MessageFormat(
        "{0,spellout}",
        locale
    )
    val input = formatter.format(arrayOf<Any>(this))
    // The ordinal is built from the spelled-out cardinal. 1 has its own word, and numbers ending
    // in 3 but not 13 swap their last spelled word for a replacement form. Numbers ending in 30
    // get a space-separated suffix, and every other number gets a single-letter suffix.
    return when {
        this == 1L -> {
            "اول"
        }

        this % 10 == 3L -> { // ends with 3
            when {
                this % 100 == 13L -> { // ends with 13
                    input + "م"
                }

                else -> {
                    input.removeSuffix("سه") + "سوم"
                }
            }
        }

        this % 100 == 30L -> { // ends with 30
            input + " ام"
        }

        else -> {
            input + "م"
        }
    }
}

fun Long.toOrdinalBasedOnCurrentLocale(context: Context): String {
    return when {
        context.isCurrentLocalRtl() -> {
            toFarsiOrdinal(context)
        }

        else -> {
            toEnglishOrdinal(context)
        }
    }
}

/**
 * Returns the first unbroken run of digits, so "ab12c34" gives "12". Null, empty or digit-free
 * input gives an empty string, and isDigit also accepts non-Latin digits.
 */
fun String?.extractNumber(): String {
    return if (!isNullOrEmpty()) {
        val result = StringBuilder()
        var startFound = false
        for (c in toCharArray()) {
            if (c.isDigit()) {
                startFound = true
                result.append(c)
            } else if (startFound) {
                break
            }
        }
        return result.toString()
    } else {
        return ""
    }
}

fun Int.isNegative() = this < 0

/**
 * Zero counts as positive, so this is always the opposite of isNegative.
 */
fun Int.isPositive() = this >= 0
