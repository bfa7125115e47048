/*
 * Builds a text span for a Typeface style, using the app's bundled font on Android P and later and
 * a plain StyleSpan otherwise.
 */
package cab.tallano.superapp.util.span

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan

import androidx.core.content.res.ResourcesCompat

import cab.tallano.superapp.R

object StyleSpanHelper {

    fun getSpan(context: Context, style: Int): MetricAffectingSpan {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Only BOLD picks the medium font; italic and other styles get the regular font, so
            // the TypefaceSpan carries no italic.
            val fontId = when (style) {
                Typeface.BOLD -> R.font.iran_sans_x_medium
                else -> R.font.iran_sans_x_regular
            }

            ResourcesCompat.getFont(context, fontId)?.let { TypefaceSpan(it) } ?: StyleSpan(style)
        } else {
            StyleSpan(style)
        }
    }
}
