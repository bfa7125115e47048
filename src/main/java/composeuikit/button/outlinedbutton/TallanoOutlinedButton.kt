/*
 * Hands the click, modifier, colours and content to Material's OutlinedButton unchanged. When no
 * colours are passed, the Primary style's colours are read from the theme each time it composes.
 */
package composeuikit.button.outlinedbutton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The design system's outlined button: Material's, in the colours of an [OutlinedButtonColorStyle]. */
@Composable
fun TallanoOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = OutlinedButtonDefaults.colors(),
    content: @Composable RowScope.() -> Unit,
) {
    OutlinedButton(onClick = onClick, modifier = modifier, colors = colors, content = content)
}
