/*
 * Provides the outlined Info icon as an extension on Icons.Outlined. The ImageVector is built on
 * first access, and the same instance is returned afterwards through a file-level cache. A single
 * black-filled path draws a 2×2 square for the dot, a 2×6 bar for the stem, an outer circle of
 * radius 10 and an inner circle of radius 8, all centred at (12,12).
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.material.icons.Icons
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Stays null until the getter first runs.
 */
private var cachedInfo: ImageVector? = null

/**
 * Returns a vector 'Info' icon with a 24x24 viewport, built once and cached.
 */
val Icons.Outlined.Info: ImageVector
    get() {
        val cached = cachedInfo
        if (cached != null) return cached
        val icon = ImageVector.Builder(
            name = "Outlined.Info",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The dot is a square covering x 11–13 and y 7–9.
                    moveTo(11f, 7f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-2f)
                    close()
                    // The stem is a bar covering x 11–13 and y 11–17.
                    moveTo(11f, 11f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(6f)
                    horizontalLineToRelative(-2f)
                    close()
                    // The outer circle starts at the top (12,2) and sweeps first towards the left
                    // edge.
                    moveTo(12f, 2f)
                    curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                    reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                    reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                    reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                    close()
                    // The inner circle starts at the bottom (12,20) and turns the opposite way to
                    // the outer one. Under the non-zero DefaultFillType the two windings cancel,
                    // so the inner disc stays hollow and the outline shows as a ring, while the
                    // dot and stem inside stay filled.
                    moveTo(12f, 20f)
                    curveToRelative(-4.41f, 0f, -8f, -3.59f, -8f, -8f)
                    reflectiveCurveToRelative(3.59f, -8f, 8f, -8f)
                    reflectiveCurveToRelative(8f, 3.59f, 8f, 8f)
                    reflectiveCurveToRelative(-3.59f, 8f, -8f, 8f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                name = "",
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f
            )
        }.build()
        // Storing the icon here lets every later read take the early return and reuse this exact
        // instance.
        cachedInfo = icon
        return icon
    }
