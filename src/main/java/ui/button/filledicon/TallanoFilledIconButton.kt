package ui.button.filledicon

import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The design system's filled icon button: Material's, in the colours of a [FilledIconButtonColorStyle]. */
@Composable
fun TallanoFilledIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: IconButtonColors = FilledIconButtonDefaults.colors(),
    content: @Composable () -> Unit,
) {
    FilledIconButton(onClick = onClick, modifier = modifier, colors = colors, content = content)
}
