package cab.tallano.display

import android.content.Context

/** Dimension conversions on a context's display metrics. */
object DisplayUtils {
    @JvmStatic
    fun convertDpToPixel(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
