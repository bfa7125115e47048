/*
 * Wraps a string in a SpannableString and styles only the first occurrence of targetText. One
 * function applies the theme's colorOnSurface from the given view, and the other applies any
 * ParcelableSpan passed in.
 */
package alak.ui

import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import cab.tallano.snappuikit.ResourceIds.Attr
import com.google.android.material.color.MaterialColors

fun String.applyOnSurfaceColor(targetText: String, view: View): SpannableString {
    val str = SpannableString(this)
    // An empty target is skipped, because indexOf("") is 0 and would produce a zero-length span.
    if (targetText.isNotEmpty()) {
        val start = indexOf(targetText)
        // A missing target returns the text unstyled. For example, in "Pay 100" the target "100"
        // gives start 4 and end 7.
        if (start != -1) {
            val end = start + targetText.length
            val colorId = MaterialColors.getColor(view, Attr.colorOnSurface)
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the span unstyled.
            str.setSpan(ForegroundColorSpan(colorId), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return str
}

fun String.applySpannable(targetText: String, spannable: ParcelableSpan): SpannableString {
    val str = SpannableString(this)
    if (targetText.isNotEmpty()) {
        val start = indexOf(targetText)
        if (start != -1) {
            val end = start + targetText.length
            str.setSpan(spannable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return str
}
