/*
 * Groups nine icon size values in Dp; equality and copy come from the data class.
 */
package app.dimens

import androidx.compose.ui.unit.Dp

data class IconSize(
    val iconSize2XSmall: Dp,
    val iconSizeXSmall: Dp,
    val iconSizeSmall: Dp,
    val iconSizeMedium: Dp,
    val iconSizeLarge: Dp,
    val iconSizeXLarge: Dp,
    val iconSize2XLarge: Dp,
    val iconSize3XLarge: Dp,
    val iconSize4XLarge: Dp,
)
