/*
 * Groups eight corner radius values, each a Compose Dp, into one data class compared by value.
 */
package app.dimens

import androidx.compose.ui.unit.Dp

data class CornerRadius(
    val cornerRadius3XSmall: Dp,
    val cornerRadius2XSmall: Dp,
    val cornerRadiusXSmall: Dp,
    val cornerRadiusSmall: Dp,
    val cornerRadiusMedium: Dp,
    val cornerRadiusLarge: Dp,
    val cornerRadiusXLarge: Dp,
    val cornerRadius2XLarge: Dp,
)
