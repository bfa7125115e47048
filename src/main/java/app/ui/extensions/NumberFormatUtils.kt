package app.ui.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Amounts as the app shows them: thousands grouped, at most two decimals, in Latin digits (the
 * callers turn them into the locale's digits).
 */
object NumberFormatUtils {
    @JvmStatic
    fun formatDouble(value: Double): String = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US)).format(value)

    /** A whole number with its thousands grouped, in Latin digits. */
    @JvmStatic
    fun formatLong(value: Long): String = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(value)

    /** The same, with [locale]'s symbols. */
    @JvmStatic
    fun formatDouble(value: Double, locale: Locale): String = DecimalFormat("#,###.##", DecimalFormatSymbols(locale)).format(value)

    /** The six-digit code in a sign-in SMS (its first run of exactly six digits), or null. */
    fun getOtpFromMessage(message: String?): String? =
        message?.let { Regex("(?<![0-9])[0-9]{6}(?![0-9])").find(it.convertToEnglishNumber())?.value }
}

fun Double.formatDouble(): String = NumberFormatUtils.formatDouble(this)
