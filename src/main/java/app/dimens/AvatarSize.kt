/*
 * Holds eight avatar dimensions in Dp, named from XSmall through 4XLarge, as one immutable value.
 */
package app.dimens

import androidx.compose.ui.unit.Dp

data class AvatarSize(
    val avatarSizeXSmall: Dp,
    val avatarSizeSmall: Dp,
    val avatarSizeMedium: Dp,
    val avatarSizeLarge: Dp,
    val avatarSizeXLarge: Dp,
    val avatarSize2XLarge: Dp,
    val avatarSize3XLarge: Dp,
    val avatarSize4XLarge: Dp,
)
