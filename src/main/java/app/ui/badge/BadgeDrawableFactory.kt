/*
 * Builds a badge drawable whose spacing, stroke, corner sizes and stroke color are read from theme
 * attributes of the given context. Because of this, the same call gives different looks under
 * different themes.
 */
package app.ui.badge

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import app.resources13.AttrResources
import app.resources13.DrawableIds
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

object BadgeDrawableFactory {

    /**
     * Creates a badge: a rounded, stroked background filled with [bgColor],
     * layered under the "more services" icon.
     */
    fun getGroupBottomBadge(context: Context, bgColor: Int): Drawable {
        // One spacing value is applied to all four sides of the background shape.
        val padding = context.getDimenFromAttribute(AttrResources.spaceXSmall)
        val backgroundShape = MaterialShapeDrawable().apply {
            fillColor = ColorStateList.valueOf(bgColor)
            // Stroke width comes from borderSizeMedium and is colored with the theme's
            // colorOnPrimary.
            setStroke(
                context.getDimenFromAttribute(AttrResources.borderSizeMedium).toFloat(),
                ColorStateList.valueOf(context.getColorFromAttribute(AttrResources.colorOnPrimary))
            )
            setPadding(
                padding,
                padding,
                padding,
                padding
            )
            // The corner size from cornerRadiusMedium rounds all four corners equally.
            setShapeAppearanceModel(
                ShapeAppearanceModel().withCornerSize(
                    context.getDimenFromAttribute(AttrResources.cornerRadiusMedium).toFloat()
                )
            )
        }
        val text = AppCompatResources.getDrawable(context, DrawableIds.uikit_ic_moreservices)
        // LayerDrawable draws its array in order, so the icon is painted over the background.
        return LayerDrawable(arrayOf(backgroundShape, text))
    }
}
