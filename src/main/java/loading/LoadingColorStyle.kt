package loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import tallano.core.theme.TallanoTheme

/** The loading spinner's colour styles (the Kotlin form of LoadingColorStyle.java, left out: its decompiled members can't be reached). */
sealed interface LoadingColorStyle {
    @Composable
    fun color(): Color

    data object PrimaryColorStyle : LoadingColorStyle {
        @Composable
        override fun color(): Color = TallanoTheme.colorScheme.primary
    }
}
