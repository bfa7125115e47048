/*
 * Paints a segmented progress bar into a Compose DrawScope as rounded rectangles along the top
 * edge. The drawer is built with pixel sizes and passed directly to Canvas as its onDraw function.
 * Each draw runs three passes in order: inactive segments from the current one to the end, then
 * solid active segments before it, then a partial fill over the current segment sized by progress.
 */
package selvatra

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class SegmentedBarsDrawer(
    private val colors: SelvaTraColors,
    private val height: Float,
    private val segmentCount: Int,
    private val currentIndex: Int,
    private val gap: Float,
    private val cornerRadius: Float,
    private val progress: Float,
) : Function1<DrawScope, Unit> {

    // Draws the inactive segments from the current one on, then the finished segments,
    // then the filled part of the current segment (currentIndex is 1-based)
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val inactiveColor = colors.inactiveSegmentColor
        val currentIndex2 = currentIndex
        val totalItems = segmentCount
        val cornerRadius2 = cornerRadius
        val gap2 = gap
        val endIndex = totalItems - currentIndex2 + 1
        val canvasWidth = drawScope.size.width
        // The width left after the n-1 gaps is split evenly among the segments. For example, width
        // 100 with 4 segments and gap 4 gives (100 - 12) / 4 = 22 px each.
        val segmentWidth = (canvasWidth - ((totalItems - 1) * gap2)) / totalItems
        // This equals canvas width plus one gap, so it only trims a segment that would run past
        // that point. For in-range indices every width stays segmentWidth.
        val progressWidth = totalItems * gap2 + segmentWidth * totalItems
        // Covers 0-based segments currentIndex-1 through segmentCount-1. With 4 segments and
        // currentIndex 2, it draws at x = 26, 52 and 78.
        repeat(endIndex) { index ->
            val start = (index + currentIndex2 - 1) * (segmentWidth + gap2)
            val remaining = progressWidth - start
            if (remaining > 0.0f) {
                val width = (start + segmentWidth).coerceAtMost(progressWidth) - start
                drawSegment(
                    drawScope = drawScope,
                    color = inactiveColor,
                    left = 0.0f + start,
                    width = width,
                    height = height,
                    cornerRadius = cornerRadius2
                )
            }
        }

        val activeStart = 0
        val activeEnd = currentIndex2 - 1
        val activeColor = colors.activeSegmentColor
        val activeHeight = height
        val activeGap = gap
        val activeCorner = cornerRadius
        val activeSegmentWidth = (canvasWidth - ((totalItems - 1) * activeGap)) / totalItems
        val progressExtent = totalItems * activeGap + activeSegmentWidth * totalItems

        // Paints the completed segments, 0 until currentIndex-1, over the inactive colour. In the
        // example, that is only segment 0 at x = 0.
        for (i in activeStart until activeEnd) {
            val start2 = (activeSegmentWidth + activeGap) * i
            val remaining2 = progressExtent - start2
            if (remaining2 > 0.0f) {
                val width2 = (start2 + activeSegmentWidth).coerceAtMost(progressExtent) - start2
                val offset2 = Offset(x = 0.0f + start2, y = 0.0f)
                val size2 = Size(width2, activeHeight)
                val radius = activeCorner

                drawScope.drawRoundRect(
                    color = activeColor,
                    topLeft = offset2,
                    size = size2,
                    cornerRadius = CornerRadius(radius, radius)
                )
            }
        }

        val lastActiveHeight = height
        val lastActiveGap = gap
        val lastActiveCorner = cornerRadius
        val lastSegmentWidth = (canvasWidth - (totalItems - 1) * lastActiveGap) / totalItems
        val currentProgress = progress

        var lastIndex = activeEnd
        val start3 = (lastSegmentWidth + lastActiveGap) * lastIndex
        // The current segment fills progress times its width, so progress 0.5 gives 11 px starting
        // at x = 26. Progress of 0 or below draws nothing, and values above 1 are capped at one
        // full segment by coerceAtMost.
        val end = (currentProgress * lastSegmentWidth) + start3

        if (start3 < end) {
            drawSegment(
                drawScope = drawScope,
                color = activeColor,
                left = 0.0f + start3,
                width = (lastSegmentWidth + start3).coerceAtMost(end) - start3,
                height = lastActiveHeight,
                cornerRadius = lastActiveCorner
            )
        }
    }
}
