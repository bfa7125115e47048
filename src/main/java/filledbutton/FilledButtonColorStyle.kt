package filledbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import tallano.core.theme.TallanoTheme

/**
 * The filled button's colour styles, the Kotlin form of FilledButtonColorStyle.java (left out: its
 * decompiled members carry the compiler's mangled names, which neither javac nor Kotlin callers can reach).
 */
sealed interface FilledButtonColorStyle {
    @Composable
    fun containerColor(): Color

    @Composable
    fun contentColor(): Color

    @Composable
    fun disabledContainerColor(): Color = TallanoTheme.colorScheme.disabledContainer

    @Composable
    fun disabledContentColor(): Color = TallanoTheme.colorScheme.disabledContent

    data object ErrorColorStyle : FilledButtonColorStyle {
        @Composable
        override fun containerColor(): Color = TallanoTheme.colorScheme.error

        @Composable
        override fun contentColor(): Color = TallanoTheme.colorScheme.onError
    }

    data object PrimaryColorStyle : FilledButtonColorStyle {
        @Composable
        override fun containerColor(): Color = TallanoTheme.colorScheme.primary

        @Composable
        override fun contentColor(): Color = TallanoTheme.colorScheme.onPrimary
    }
}
