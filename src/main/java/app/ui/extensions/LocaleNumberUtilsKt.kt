package app.ui.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.text.NumberFormat
import java.util.Locale

fun Context.getCurrentLocal(): Locale {
    // The first configured locale is used. The !! throws if the list is empty.
    return resources.configuration.getLocales().get(0)!!
}

fun Context.isCurrentLocalRtl(): Boolean {
    val lan = getCurrentLocal().language
    // Only these three language codes count as RTL. Every other language returns false.
    return lan == "fa" || lan == "ug" || lan == "ar"
}

fun String.convertToEnglishNumber(): String {
    return convertNumbersToTargetByZeroCharCode('0'.code)
}

fun String.convertToPersianNumber(): String {
    return convertNumbersToTargetByZeroCharCode('۰'.code)
}

fun String.changeNumbersBasedOnCurrentLocale(context: Context): String {

    // Every RTL locale, "ar" included, gets the '۰' digit set, not '٠'.
    if (context.isCurrentLocalRtl()) {
        return convertToPersianNumber()
    }
    return convertToEnglishNumber()
}

fun String.convertToArabicNumber(): String {
    return convertNumbersToTargetByZeroCharCode('٠'.code)
}

/**
 *
 * Be careful, if you change locale and run [Locale.setDefault] this method can return not proper result.
 * The better way using context and [changeNumbersBasedOnCurrentLocale]
 *
 */
fun String.convertNumbersByLocale(locale: Locale = Locale.getDefault()): String {
    // Zero formatted in the locale. Its first code point is that locale's zero digit.
    val codePoint0InLocale =
        NumberFormat.getInstance(locale).format(0).codePointAt(0)

    return convertNumbersToTargetByZeroCharCode(codePoint0InLocale)
}

/**
 * This function calculates the related digit charToConvert target zero codePoint
 * and then check if the charToConvert codePoint is not equal
 * related number of charToConvert target zero codePoint then convert it.
 */

fun String.convertNumbersToTargetByZeroCharCode(zeroCodePoint: Int): String {
    // Create a new CharArray with the same length as the input string.
    val newChars = CharArray(this.length)
    // Iterate over the input string.
    for (index in this.indices) {
        // Get the current charToConvert.
        var charToConvert = this[index]
        // Recognises decimal digits of any script. Non-digits are copied unchanged.
        val same = charToConvert.digitToIntOrNull()
        // calculate charToConvert related target zero char code ,
        val currentZeroCharCode = charToConvert.code - (same ?: 0)
        if (same != null && currentZeroCharCode != zeroCodePoint) {
            val diff = currentZeroCharCode - zeroCodePoint
            val newCode = charToConvert.code - diff
            // This works per UTF-16 char, so the target zero must fit in one char. toChar keeps
            // only the low 16 bits.
            charToConvert = newCode.toChar()
        }

        newChars[index] = charToConvert
    }

    // Return a new string created from the CharArray.
    return String(newChars)
}

fun View.getCurrentInputLanguage(): String? {
    val inputMethodManager =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Returns null when no input method subtype is active.
    return inputMethodManager.currentInputMethodSubtype?.languageTag
}
