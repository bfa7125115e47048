package cab.tallano.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

/**
 * Sets the amount of a price text (its first run of digits and grouping separators) in [size] pixels and bold;
 * the rest, such as the currency, keeps the text's own style. A text with no digit is left as it is.
 */
fun applyPriceTextCustomStyle(text: Spannable, size: Int) {
    val start = text.indexOfFirst { it.isDigit() }
    if (start < 0) return
    var end = start
    while (end < text.length && (text[end].isDigit() || text[end] == ',' || text[end] == '\u066C')) end++
    text.setSpan(AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
