package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import tallano.core.theme.TallanoTheme

/** The buttons' heights from the theme's dimensions (the Kotlin form of ButtonSize.java, left out: its decompiled members can't be reached). */
sealed interface ButtonSize {
    @Composable
    fun size(): Dp

    data object Large : ButtonSize {
        @Composable
        override fun size(): Dp = TallanoTheme.dimensions.buttonSize.buttonSizeLarge
    }
}
