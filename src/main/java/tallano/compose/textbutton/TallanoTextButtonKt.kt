/*
 * Wraps Material 3 TextButton, passing every parameter through unchanged and filling unset ones
 * from the TextButtonDefaults object it refers to.
 */
package tallano.compose.textbutton

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The default interaction source is remembered at each call site, so press state survives
 * recomposition. Pass your own source to observe presses. The content lambda runs in RowScope, so
 * children are laid out horizontally.
 */
@Composable
fun TallanoTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = TextButtonDefaults.shape,
    colors: ButtonColors = TextButtonDefaults.colors(),
    elevation: ButtonElevation = TextButtonDefaults.elevations(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = TextButtonDefaults.paddings(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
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
