package cab.snapp.extensions

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.Locale

/**
 * an extension to change language of numbers in string based on current local
 */
fun String.changeNumbersBasedOnCurrentLocale(context: Context): String {
    return if (context.isCurrentLocalRtl()) {
        convertToPersianNumber()
    } else {
        convertToEnglishNumber()
    }
}

/**
 * an extension to change persian numbers to english numbers in a string
 */
fun String.convertToEnglishNumber(): String {
    return this.replace("۰", "0")
        .replace("۱", "1")
        .replace("۲", "2")
        .replace("۳", "3")
        .replace("۴", "4")
        .replace("۵", "5")
        .replace("۶", "6")
        .replace("۷", "7")
        .replace("۸", "8")
        .replace("۹", "9")
}

/**
 * an extension to change english numbers to persian numbers in a string
 */
fun String.convertToPersianNumber(): String {
    // ASCII digits become Extended Arabic-Indic digits and all other characters are kept, so
    // "12.5" becomes "۱۲.۵".
    return this.replace("0", "۰")
        .replace("1", "۱")
        .replace("2", "۲")
        .replace("3", "۳")
        .replace("4", "۴")
        .replace("5", "۵")
        .replace("6", "۶")
        .replace("7", "۷")
        .replace("8", "۸")
        .replace("9", "۹")
}

/**
 * an extension function to get current input language
 */
fun View.getCurrentInputLanguage(): String {
    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val imeSubtype = imm.currentInputMethodSubtype!!
    // From API 24 this is a BCP 47 tag such as "en-US"; older releases give the subtype's locale
    // string, such as "en_US".
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) imeSubtype.languageTag else imeSubtype.locale
}

/**
 * an extension to get android current locale
 */
fun Context.getCurrentLocal(): Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    // The first entry of the locale list is the user's primary locale.
    this.resources.configuration.locales.get(0)
} else {
    this.resources.configuration.locale
}

/**
 * an extension to check if current device locale is RTL or not
 */
fun Context.isCurrentLocalRtl(): Boolean {
    val currentLocalLanguage = getCurrentLocal().language
    // Only these three language codes count as RTL. Any other language gets English digits,
    // whatever its script direction.
    return currentLocalLanguage == "fa" || currentLocalLanguage == "ug" || currentLocalLanguage == "ar"
}
