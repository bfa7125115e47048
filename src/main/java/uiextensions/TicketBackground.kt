package uiextensions

import android.view.View
import cab.tallano.passenger.R
import cab.tallano.snappuikit.utils.ThemeUtils
import cab.tallano.snappuikit.utils.getColorFromAttribute

/**
 * A ticket's surface: rounded at [cornerRadiusTopLeft], its side edges cut in by
 * [cornerRadiusBottomLeft], [cutEdgeCornerOffset] from their middle.
 */
fun View.applyRoundedCutEdgeBackground(cornerRadiusTopLeft: Int, cornerRadiusBottomLeft: Int, cutEdgeCornerOffset: Float) =
    ThemeUtils.applyRoundedCutEdgeBackground(
        this, cornerRadiusTopLeft.toFloat(), cornerRadiusBottomLeft.toFloat(),
        context.getColorFromAttribute(R.attr.colorSurface), 0f, cutEdgeCornerOffset,
    )

/** The height that the layout params ask for, with the top and bottom margins. */
fun View.getLayoutParamsHeightWithMargins(): Int = ThemeUtils.getLayoutParamsHeightWithMargins(this)
