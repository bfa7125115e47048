/*
 * Pairs two divider size values, as Compose Dp, in one data class.
 */
package app.dimens

import androidx.compose.ui.unit.Dp

data class DividerSize(
    val dividerSizeSmall: Dp,
    val dividerSizeXLarge: Dp,
)
