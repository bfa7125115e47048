/*
 * Gathers the card styling for the quiz from TallanoTheme: container color, elevation and corner
 * shape. Each getter is @Composable, so it can only be read during composition and is recomputed
 * from the current theme on every access.
 */
package quiz

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import tallano.core.theme.TallanoTheme

object QuizTokens {
    val colors: CardColors
        /**
         * Keeps the default card colors and replaces only the container color with the theme's
         * surface color.
         */
        @Composable get() = CardDefaults.cardColors().copy(containerColor = TallanoTheme.colorScheme.surface)

    val elevations: CardElevation
        /**
         * All six states use elevationMedium, so the card's elevation stays the same when pressed,
         * focused, hovered, dragged or disabled.
         */
        @Composable get() = CardDefaults.elevatedCardElevation(
            defaultElevation = TallanoTheme.dimensions.elevation.elevationMedium,
            pressedElevation = TallanoTheme.dimensions.elevation.elevationMedium,
            focusedElevation = TallanoTheme.dimensions.elevation.elevationMedium,
            hoveredElevation = TallanoTheme.dimensions.elevation.elevationMedium,
            disabledElevation = TallanoTheme.dimensions.elevation.elevationMedium,
            draggedElevation = TallanoTheme.dimensions.elevation.elevationMedium
        )

    val shape: Shape
        @Composable
        get() = RoundedCornerShape(TallanoTheme.dimensions.cornerRadius.cornerRadiusXLarge)
}
