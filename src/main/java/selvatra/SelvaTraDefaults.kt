package selvatra

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The segmented indicator's defaults: its bar height, the gap between bars, their corners and colours. */
object SelvaTraDefaults {
    val strokeWidth: Dp = 2.dp
    val segmentGap: Dp = 4.dp
    val cornerRadius: Dp = 1.dp

    @Composable
    fun colors(style: SelvaTraColorStyle = SelvaTraColorStyle.Default): SelvaTraColors =
        SelvaTraColors(style.activeSegmentColor(), style.inactiveSegmentColor())
}
