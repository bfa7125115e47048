/*
 * Holds nine border widths in Dp: a noBorder entry plus sizes named XSmall through 3XLarge.
 */
package app.dimens

import androidx.compose.ui.unit.Dp

data class BorderSize(
    val noBorder: Dp,
    val borderSizeXSmall: Dp,
    val borderSizeSmall: Dp,
    val borderSizeMedium: Dp,
    val borderSizeLarge: Dp,
    val borderSizeXLarge: Dp,
    val borderSize2XLarge: Dp,
    val borderSize3XLarge: Dp,
)
