/*
 * Draws a card-style box. DataBox puts a Box inside a Card and pads that Box on all four sides
 * from DataBoxPadding. It gives any hosted content the card's content color and the theme's
 * titleLarge text style. When no content is passed, DefaultContent shows the title centered, or
 * nothing at all.
 */
package story.component.databox

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.common.TextSource
import app.ui.common.getString
import tallano.core.theme.TallanoTheme

/**
 * The default content lambda captures title, so title is drawn only when content is left at its
 * default.
 */
@Composable
public fun DataBox(
    modifier: Modifier = Modifier,
    shape: Shape = DataBoxDefaults.boxShape,
    colors: CardColors = DataBoxDefaults.colors,
    title: TextSource? = null,
    padding: DataBoxPadding = DataBoxDefaults.paddings(),
    border: BorderStroke? = null,
    content: @Composable () -> Unit = {
        DefaultContent(title)
    },
) {
    // Elevation is not a parameter, so every box takes the same value from DataBoxDefaults.
    val elevation = DataBoxDefaults.elevations
    Card(
        modifier = modifier,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
    ) {
        Box(
            modifier = Modifier.padding(
                start = padding.start,
                top = padding.top,
                end = padding.end,
                bottom = padding.bottom
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // Text inside inherits the passed card's content color and titleLarge style unless it
            // sets its own.
            CompositionLocalProvider(
                LocalContentColor provides colors.contentColor,
                LocalTextStyle provides TallanoTheme.typography.titleLarge,
            ) {
                content.invoke()
            }
        }
    }
}

@Composable
private fun DefaultContent(title: TextSource?) {
    // With a null title the default content emits nothing, leaving an empty padded card.
    if (title != null)
        Text(
            text = title.getString(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            lineHeight = 32.sp
        )
}
