package cab.tallano.snappuikit.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.graphics.ColorUtils

/**
 * The theme's colour [colorAttr] with the theme's alpha [alphaAttr] (a fraction of 1; opaque when
 * the theme has none).
 */
fun getColorFromAttribute(context: Context, @AttrRes colorAttr: Int, @AttrRes alphaAttr: Int): Int {
    val value = TypedValue()
    val alpha = if (context.theme.resolveAttribute(alphaAttr, value, true)) value.float else 1f
    return ColorUtils.setAlphaComponent(context.getColorFromAttribute(colorAttr), (alpha * 255).toInt())
}
