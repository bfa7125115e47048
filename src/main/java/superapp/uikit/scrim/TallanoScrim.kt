package superapp.uikit.scrim

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A composable function that displays a gradient scrim with a specified direction and color gradient.
 *
 * The `TallanoScrim` function is used to create a background or overlay with a gradient effect. It supports various directions such as
 * top-to-bottom, bottom-to-top, start-to-end, and end-to-start, and uses a list of colors to create the gradient effect.
 *
 * The function also accepts an optional composable content which will be placed on top of the gradient scrim.
 *
 * @param modifier A [Modifier] used to apply additional styling or configuration to the scrim box.
 * @param colors A list of [Color] objects representing the gradient colors to be applied (default is [TallanoScrimDefaults.colors]).
 * @param direction A [ScrimDirection] that defines the direction of the gradient (default is [TallanoScrimDefaults.direction]).
 * @param content An optional composable lambda to be placed on top of the gradient scrim.
 *
 * @see TallanoScrimDefaults The default configuration for colors and direction.
 */
@Composable
fun TallanoScrim(
    modifier: Modifier = Modifier,
    colors: List<Color> = TallanoScrimDefaults.colors,
    direction: ScrimDirection = TallanoScrimDefaults.direction,
    content: @Composable (() -> Unit)? = null,
) {
    val brush: Brush = when (direction) {
        // An infinite startY resolves to the drawn height, so colors[0] sits at the bottom edge
        // and the last color at the top.
        ScrimDirection.BottomToTop -> Brush.verticalGradient(colors = colors, startY = Float.POSITIVE_INFINITY, endY = 0F)
        // The default endY is infinite, so the gradient spans the full drawn height.
        ScrimDirection.TopToBottom -> Brush.verticalGradient(colors = colors, startY = 0F)
        // Same as BottomToTop but horizontal: colors[0] at the end edge, the last color at x = 0.
        ScrimDirection.EndToStart -> Brush.horizontalGradient(colors = colors, startX = Float.POSITIVE_INFINITY, endX = 0F)
        ScrimDirection.StartToEnd -> Brush.horizontalGradient(colors = colors, startX = 0F)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // matchParentSize lets the scrim fill the box without affecting its size, so the size
        // comes from modifier and content.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(brush),
        )
        // Drawn after the scrim so the content sits on top of it.
        content?.invoke()
    }
}
