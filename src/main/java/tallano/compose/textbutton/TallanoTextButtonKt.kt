package tallano.compose.textbutton

import C.CardBorder
import G.MutableInteractionSource
import H.PaddingValues
import H.IxbeFenScope
import W.ButtonColors
import W.ButtonElevation
import W.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.util.format.Shape

/**
 * Forwards every argument unchanged to TextButton, with defaults taken from TextButtonDefaults.
 * When the caller passes no interaction source, the one created here is remembered, so it stays
 * the same instance across recompositions.
 */
@Composable
fun TallanoTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = TextButtonDefaults.shape,
    colors: ButtonColors = TextButtonDefaults.colors(),
    elevation: ButtonElevation = TextButtonDefaults.elevations(),
    border: CardBorder? = null,
    contentPadding: PaddingValues = TextButtonDefaults.paddings(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable IxbeFenScope.() -> Unit
) = TextButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    colors = colors,
    elevation = elevation,
    border = border,
    contentPadding = contentPadding,
    interactionSource = interactionSource,
    content = content
)
