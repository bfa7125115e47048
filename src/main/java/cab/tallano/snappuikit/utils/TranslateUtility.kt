package cab.tallano.snappuikit.utils

import android.content.Context
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.convertToPersianNumber

/** The digits of a text written in the app's language (Persian digits for a right-to-left one). */
object TranslateUtility {
    @JvmStatic
    fun convertToCorrectLanguage(context: Context, text: String): String =
        text.changeNumbersBasedOnCurrentLocale(context)

    @JvmStatic
    fun convertEnglishToPersian(text: String): String = text.convertToPersianNumber()
}
