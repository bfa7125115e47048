/*
 * Holds the four inner spacings DataBox applies around its content.
 */
package story.component.databox

import androidx.compose.ui.unit.Dp

class DataBoxPadding(
    val start: Dp,
    val top: Dp,
    val end: Dp,
    val bottom: Dp,
)
