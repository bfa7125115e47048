/*
 * Holds the Dp gap before a trailing icon, one value for vertical tabs and one for horizontal
 * tabs.
 */
package app.dimens

import androidx.compose.ui.unit.Dp

data class TabSpace(
    val verticalTabTrailingIconSpace: Dp,
    val horizontalTabTrailingIconSpace: Dp,
)
