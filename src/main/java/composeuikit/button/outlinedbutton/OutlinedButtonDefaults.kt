/*
 * Builds Material ButtonColors for the outlined button: the container is transparent whether
 * enabled or disabled, enabled content takes the style's colour and disabled content the theme's
 * disabled colour. Primary is the default style.
 */
package composeuikit.button.outlinedbutton

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import tallano.core.theme.TallanoTheme

/** The outlined button's colours from a style. */
object OutlinedButtonDefaults {
    @Composable
    fun colors(style: OutlinedButtonColorStyle = OutlinedButtonColorStyle.Primary): ButtonColors =
        ButtonColors(
            containerColor = Color.Transparent,
            contentColor = style.contentColor(),
            disabledContainerColor = Color.Transparent,
            disabledContentColor = TallanoTheme.colorScheme.disabledContent,
        )
}
