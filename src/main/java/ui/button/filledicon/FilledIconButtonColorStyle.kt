package ui.button.filledicon

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import tallano.core.theme.TallanoTheme

/**
 * The filled icon button's colour styles, the Kotlin form of FilledIconButtonColorStyle.java (left
 * out: its decompiled members carry the compiler's mangled names, which neither javac nor Kotlin
 * callers can reach).
 */
sealed interface FilledIconButtonColorStyle {
    @Composable
    fun containerColor(): Color

    @Composable
    fun contentColor(): Color

    @Composable
    fun disabledContainerColor(): Color = TallanoTheme.colorScheme.disabledContainer

    @Composable
    fun disabledContentColor(): Color = TallanoTheme.colorScheme.disabledContent

    data object PrimaryColorStyle : FilledIconButtonColorStyle {
        @Composable
        override fun containerColor(): Color = TallanoTheme.colorScheme.primary

        @Composable
        override fun contentColor(): Color = TallanoTheme.colorScheme.onPrimary
    }

    data object TransparentColorStyle : FilledIconButtonColorStyle {
        @Composable
        override fun containerColor(): Color = Color.Transparent

        @Composable
        override fun contentColor(): Color = TallanoTheme.colorScheme.onSurfaceContainer

        @Composable
        override fun disabledContainerColor(): Color = Color.Transparent
    }
}
