/*
 * Lays out a full-width Canvas of the given height and draws a segmented step indicator in it. Dp
 * sizes are converted to pixels with the current density and packed into a remembered
 * SegmentedBarsDrawer, which is handed to Canvas as the draw callback. drawSegment is the shared
 * rounded-rectangle helper the drawer calls.
 */
package selvatra

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun TallanoSelvaTraIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
    colors: SelvaTraColors = SelvaTraDefaults.colors(),
    height: Dp = SelvaTraDefaults.strokeWidth,
    segmentCount: Int,
    currentIndex: Int,
    gap: Dp = SelvaTraDefaults.segmentGap,
    cornerRadius: Dp = SelvaTraDefaults.cornerRadius,
) {
    // An index past the last segment emits nothing at all, not even an empty Canvas.
    if (currentIndex > segmentCount) return

    val density = LocalDensity.current
    val gapFloat = with(density) { gap.toPx() }
    val heightFloat = with(density) { height.toPx() }
    val radiusFloat = with(density) { cornerRadius.toPx() }

    // The drawer is rebuilt only when one of these keys changes, so a new progress value yields a
    // new drawer and a redraw.
    val drawArgs = remember(
        progress,
        colors,
        heightFloat,
        segmentCount,
        currentIndex,
        gapFloat,
        radiusFloat,
    ) {
        SegmentedBarsDrawer(
            colors = colors,
            height = heightFloat,
            segmentCount = segmentCount,
            currentIndex = currentIndex,
            gap = gapFloat,
            cornerRadius = radiusFloat,
            progress = progress,
        )
    }

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .focusable(),
        onDraw = drawArgs
    )
}

/**
 * Draws one segment as a rounded rectangle anchored at y = 0, with equal x and y corner radii.
 */
internal fun drawSegment(
    drawScope: DrawScope,
    color: Color,
    left: Float,
    width: Float,
    height: Float,
    cornerRadius: Float,
) {
    drawScope.drawRoundRect(
        color = color,
        topLeft = Offset(x = left, y = 0f),
        size = Size(
            width = width,
            height = height
        ),
        cornerRadius = CornerRadius(
            x = cornerRadius,
            y = cornerRadius
        )
    )
}
