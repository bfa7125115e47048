/*
 * Bundles five icon button size values in Dp into one value-equal object.
 */
package app.dimens

import androidx.compose.ui.unit.Dp

data class IconButtonSize(
    val iconButtonSizeSmall: Dp,
    val iconButtonSizeMedium: Dp,
    val iconButtonSizeLarge: Dp,
    val iconButtonSizeXLarge: Dp,
    val iconButtonSize2XLarge: Dp,
)
