package uiextensions

import android.view.View
import app.view.ext.applyRoundedCutEdgeBackground as applyCutEdgeBackground
import app.view.ext.getLayoutParamsHeightWithMargins as layoutParamsHeightWithMargins

/**
 * A ticket's surface: rounded at [cornerRadiusTopLeft], its side edges cut in by
 * [cornerRadiusBottomLeft], [cutEdgeCornerOffset] from their middle.
 */
fun View.applyRoundedCutEdgeBackground(cornerRadiusTopLeft: Int, cornerRadiusBottomLeft: Int, cutEdgeCornerOffset: Float) =
    applyCutEdgeBackground(
        cornerRadius = cornerRadiusTopLeft.toFloat(), cornerSize = cornerRadiusBottomLeft.toFloat(),
        elevation = 0f, cornerOffset = cutEdgeCornerOffset,
    )

/** The height that the layout params ask for, with the top and bottom margins. */
fun View.getLayoutParamsHeightWithMargins(): Int = layoutParamsHeightWithMargins()
