package filledbutton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The design system's filled button: Material's, in the colours of a [FilledButtonColorStyle]. */
@Composable
fun TallanoFilledButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = FilledButtonDefaults.colors(),
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, colors = colors, content = content)
}
