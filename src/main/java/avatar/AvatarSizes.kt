package avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import tallano.core.theme.TallanoTheme

/*
 * The avatar's sizes and border thicknesses from the theme's dimensions: the Kotlin form of
 * AvatarSize.java and AvatarBorderSize.java (left out: their decompiled members carry the compiler's
 * mangled names, which neither javac nor Kotlin callers can reach).
 */

sealed interface AvatarSize {
    @Composable
    fun size(): Dp

    data object SmallAvatarSize : AvatarSize {
        @Composable
        override fun size(): Dp = TallanoTheme.dimensions.avatarSize.avatarSizeSmall
    }
}

sealed interface AvatarBorderSize {
    @Composable
    fun thickness(): Dp

    data object MediumBorderSize : AvatarBorderSize {
        @Composable
        override fun thickness(): Dp = TallanoTheme.dimensions.borderSize.borderSizeMedium
    }
}
