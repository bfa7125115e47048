/*
 * Wraps the receiver in a SpannableString and tints only the first occurrence of targetText with
 * the theme's colorOnSurface, resolved from the given view; the rest of the text keeps its default
 * colour.
 */
package cab.snapp.authentication.helpers

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import cab.tallano.authentication.R
import com.google.android.material.color.MaterialColors

fun String.applyOnSurfaceColor(targetText: String, view: View): SpannableString {
    val resultSpannable = SpannableString(this)

    // An empty target is forced to -1, so no span is added and the plain text is returned.
    val targetTextIndex: Int = if (targetText.isNotEmpty()) this.indexOf(targetText) else -1

    // Tint the first occurrence of the target text with the theme's colorOnSurface.
    if (targetTextIndex != -1) {
        val colorOnSurface = MaterialColors.getColor(view, R.attr.colorOnSurface)
        // Example: "Call 110" with target "110" gives index 5 and a span over 5..8;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge untinted.
        resultSpannable.setSpan(ForegroundColorSpan(colorOnSurface), targetTextIndex, targetTextIndex + targetText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return resultSpannable
}
