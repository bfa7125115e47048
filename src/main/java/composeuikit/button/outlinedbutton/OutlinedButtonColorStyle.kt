package composeuikit.button.outlinedbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import tallano.core.theme.TallanoTheme

/** The outlined button's colour styles: a clear container, the content in the style's colour. */
sealed interface OutlinedButtonColorStyle {
    @Composable
    fun contentColor(): Color

    data object Primary : OutlinedButtonColorStyle {
        @Composable
        override fun contentColor(): Color = TallanoTheme.colorScheme.primary
    }

    data object Surface : OutlinedButtonColorStyle {
        @Composable
        override fun contentColor(): Color = TallanoTheme.colorScheme.surface
    }
}
