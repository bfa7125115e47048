package cab.tallano.snappuikit.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import app.view.ext.applyRoundedCutEdgeBackground
import app.view.ext.getLayoutParamsHeightWithMargins

/** The theme look-ups of this file's neighbour Extensions.kt, under the name that Java callers use. */
object ThemeUtils {

    @JvmStatic
    fun getColorFromAttribute(context: Context, @AttrRes attr: Int): Int = context.getColorFromAttribute(attr)

    @JvmStatic
    fun getDimenFromAttribute(context: Context, @AttrRes attr: Int): Int = context.getDimenFromAttribute(attr)

    @JvmStatic
    fun getResourceFromAttribute(context: Context, @AttrRes attr: Int): Int = context.getResourceFromAttribute(attr)

    @JvmStatic
    fun getDimensionFromThemeAttribute(context: Context, @AttrRes attr: Int, default: Float): Float =
        context.getDimensionFromThemeAttribute(attr, default)

    @JvmStatic
    fun getDimensionPixelSizeFromThemeAttribute(context: Context, @AttrRes attr: Int, default: Int): Int =
        context.getDimensionPixelSizeFromThemeAttribute(attr, default)

    @JvmStatic
    fun setTextAppearance(view: TextView?, @StyleRes textAppearance: Int?) =
        cab.tallano.snappuikit.utils.setTextAppearance(view, textAppearance)

    @JvmStatic
    fun isCurrentLocalRtl(context: Context): Boolean = context.isCurrentLocalRtl()

    @JvmStatic
    fun resolve(context: Context, @AttrRes attr: Int): TypedValue? = cab.tallano.snappuikit.utils.resolve(context, attr)

    @JvmStatic
    fun enable(view: ImageView) = view.enable()

    @JvmStatic
    fun disable(view: ImageView) = view.disable()

    @JvmStatic
    fun enable(drawable: Drawable) = drawable.enable()

    @JvmStatic
    fun disable(drawable: Drawable) = drawable.disable()

    /**
     * A rounded card whose side edges are cut in, [cornerOffset] from their middle (a ticket's
     * notches), as app.view.ext's View.applyRoundedCutEdgeBackground draws it.
     */
    @JvmStatic
    fun applyRoundedCutEdgeBackground(view: View, cornerRadius: Float, cornerSize: Float, @ColorInt color: Int, elevation: Float, cornerOffset: Float) =
        view.applyRoundedCutEdgeBackground(cornerRadius, cornerSize, color, elevation, cornerOffset)

    /** The height that the layout params ask for, with the top and bottom margins. */
    @JvmStatic
    fun getLayoutParamsHeightWithMargins(view: View): Int = view.getLayoutParamsHeightWithMargins()
}

/** Extensions.kt's resolve in the receiver form that the views call (context.resolve(attr)). */
fun Context.resolve(@AttrRes attr: Int): TypedValue? = resolve(this, attr)
