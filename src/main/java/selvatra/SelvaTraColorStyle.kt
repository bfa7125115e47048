/*
 * Supplies the indicator's segment colours from the theme inside composition. Default uses the
 * surface colour for active segments and the same colour at the disabled-content alpha for
 * inactive ones.
 */
package selvatra

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import tallano.core.theme.TallanoTheme

sealed interface SelvaTraColorStyle {
    @Composable
    fun activeSegmentColor(): Color

    @Composable
    fun inactiveSegmentColor(): Color

    data object Default : SelvaTraColorStyle {
        @Composable
        override fun activeSegmentColor(): Color {
            return TallanoTheme.colorScheme.surface
        }

        @Composable
        override fun inactiveSegmentColor(): Color {
            // Only the alpha of disabledContent is used; its hue is ignored.
            return TallanoTheme.colorScheme.surface.copy(
                alpha = TallanoTheme.colorScheme.disabledContent.alpha
            )
        }

        override fun toString(): String {
            return "Default"
        }
    }
}
