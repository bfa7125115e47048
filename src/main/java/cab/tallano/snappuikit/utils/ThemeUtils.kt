package cab.tallano.snappuikit.utils

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.AttrRes

/** The theme look-ups of this file's neighbour Extensions.kt, under the name that Java callers use. */
object ThemeUtils {

    @JvmStatic
    fun getColorFromAttribute(context: Context, @AttrRes attr: Int): Int = context.getColorFromAttribute(attr)

    @JvmStatic
    fun getDimenFromAttribute(context: Context, @AttrRes attr: Int): Int = context.getDimenFromAttribute(attr)

    @JvmStatic
    fun getDimensionFromThemeAttribute(context: Context, @AttrRes attr: Int, default: Float): Float =
        context.getDimensionFromThemeAttribute(attr, default)

    @JvmStatic
    fun getDimensionPixelSizeFromThemeAttribute(context: Context, @AttrRes attr: Int, default: Int): Int =
        context.getDimensionPixelSizeFromThemeAttribute(attr, default)

    @JvmStatic
    fun isCurrentLocalRtl(context: Context): Boolean = context.isCurrentLocalRtl()

    @JvmStatic
    fun resolve(context: Context, @AttrRes attr: Int): TypedValue? = cab.tallano.snappuikit.utils.resolve(context, attr)

    @JvmStatic
    fun enable(view: ImageView) = view.enable()

    @JvmStatic
    fun disable(view: ImageView) = view.disable()
}
