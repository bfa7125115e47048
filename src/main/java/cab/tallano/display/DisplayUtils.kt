package cab.tallano.display

import android.content.Context
import app.ui.extensions.convertDpToPixel

/** Dimension conversions on a context's display metrics. */
object DisplayUtils {
    @JvmStatic
    fun convertDpToPixel(context: Context, dp: Float): Float = context.convertDpToPixel(dp)
}
