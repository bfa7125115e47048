package cab.tallano.superapp.util.badge

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources

import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.superapp.R

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * BadgeHelper is a utility object for generating badge drawables.
 * It provides a method to create a badge with a specified background color and an icon.
 */
object BadgeHelper {

    /**
     * Returns a [Drawable] badge with the given background color and a predefined icon.
     *
     * The badge is rounded using [ShapeAppearanceModel] and uses theme attributes for padding,
     * border, and corner radius.
     *
     * @param context The context used to access resources and theme attributes.
     * @param color The background color for the badge.
     * @return A [Drawable] representing the badge, combining a rounded shape and an icon.
     */
    fun getGroupBottomBadge(context: Context, @ColorInt color: Int): Drawable {
        // One theme spacing value is used for all four paddings.
        val dimenXSmall = context.getDimenFromAttribute(R.attr.spaceXSmall)
        val shape = MaterialShapeDrawable().apply {
            fillColor = ColorStateList.valueOf(color)
            // Stroke width comes from borderSizeMedium and is drawn in the theme's colorOnPrimary
            // around the filled shape.
            setStroke(
                context.getDimenFromAttribute(R.attr.borderSizeMedium).toFloat(),
                ColorStateList.valueOf(context.getColorFromAttribute(R.attr.colorOnPrimary))
            )
            // LayerDrawable nests padding by default, so this padding insets the icon layer drawn
            // over the shape.
            setPadding(
                dimenXSmall,
                dimenXSmall,
                dimenXSmall,
                dimenXSmall
            )
            // One corner size from cornerRadiusMedium rounds all four corners.
            shapeAppearanceModel = ShapeAppearanceModel()
                .withCornerSize(context.getDimenFromAttribute(R.attr.cornerRadiusMedium).toFloat())
        }
        val ic = AppCompatResources.getDrawable(context, R.drawable.uikit_ic_moreservices)
        // Layers draw in array order, so the icon is painted on top of the shape.
        return LayerDrawable(arrayOf(shape, ic))
    }
}
