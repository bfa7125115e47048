package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import tallano.core.theme.TallanoTheme

/** The icon buttons' sizes from the theme's dimensions (the Kotlin form of IconButtonSize.java, left out: its decompiled members can't be reached). */
sealed interface TallanoIconButtonSize {
    @Composable
    fun size(): Dp

    data object TallanoIconButtonSizeMedium : TallanoIconButtonSize {
        @Composable
        override fun size(): Dp = TallanoTheme.dimensions.iconButtonSize.iconButtonSizeMedium
    }

    data object TallanoIconButtonSizeLarge : TallanoIconButtonSize {
        @Composable
        override fun size(): Dp = TallanoTheme.dimensions.iconButtonSize.iconButtonSizeLarge
    }
}
