/*
 * Gives the image button a ripple background masked by a rounded shape whose corner radius is half
 * its larger measured side, rebuilt on each layout. The ripple color is the image tint's default
 * color or the theme's highlight color, switched to white on a dark backdrop and set to 10% alpha.
 * The backdrop color comes from a recursive walk up the parent chain.
 */
package cab.tallano.snappuikit.imagebutton

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.graphics.ColorUtils
import androidx.core.widget.ImageViewCompat
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import cab.tallano.snappuikit.utils.getBackgroundColor
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.isDarkColor
import cab.tallano.snappuikit.utils.setAlphaOnColor
import kotlin.math.max
import app.ixbefen.ThemeAttrs

public class TallanoImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeAttrs.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    /**
     * Runs after the superclass lays out the view, so the measured sizes are final; each layout
     * pass replaces the background, overwriting one set elsewhere.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        background =
            context?.let {
                val rippleColor =
                    ImageViewCompat.getImageTintList(this)?.defaultColor ?: it.getColorFromAttribute(ThemeAttrs.colorControlHighlight)
                // Integer division before the conversion to float
                val radius = (max(measuredHeight, measuredWidth) / 2).toFloat()
                // A 47 by 30 pixel button gets a radius of 47 / 2, which is 23f.
                val radii = ShapeAppearanceModel().toBuilder().setAllCorners(CornerFamily.ROUNDED, radius).build()
                val capsuleBackground = MaterialShapeDrawable(radii).apply {
                    bounds = Rect(0, 0, x.toInt(), y.toInt())
                }
                // The backdrop is the nearest ancestor with a non-zero background color, else the
                // theme's colorSurface, else white; it only chooses the branch below.
                val rippleBackgroundColor = findColoredAncestor(this)?.let {
                    val backgroundColor = it.getBackgroundColor()
                    backgroundColor ?: context?.getColorFromAttribute(ThemeAttrs.colorSurface)
                }
                    ?: context?.getColorFromAttribute(ThemeAttrs.colorSurface)
                    ?: Color.WHITE

                // On a dark backdrop, opaque white composited over the ripple color yields white;
                // either way the result gets 10% alpha.
                val rippleColorWithAlpha = setAlphaOnColor(if (rippleBackgroundColor.isDarkColor()) {
                    ColorUtils.compositeColors(Color.WHITE, rippleColor)
                } else {
                    rippleColor
                }, .10f)
                RippleDrawable(ColorStateList.valueOf(rippleColorWithAlpha), null, capsuleBackground)
            }
    }

    private companion object {

        /**
         * Traverses up the view hierarchy to find a parent view that has a non-transparent background color.
         *
         * @param view The view to start the search from.
         * @return The closest parent view with a non-transparent background color, or null if none is found.
         */
        @Suppress("ReturnCount")
        private fun findColoredAncestor(view: View): View? {
            val parent = view.parent as? View
            val parentColor = parent?.getBackgroundColor()

            // A color of 0 counts as transparent, so such parents are skipped like parents with no
            // color.
            if (parentColor != null && parentColor != 0) {
                // Found parent with visible background color
                return view.parent as? View
            }

            // The walk ends with null once the parent is not a View, as at the root.
            return (view.parent as? View)?.let { findColoredAncestor(it) }
        }
    }
}
