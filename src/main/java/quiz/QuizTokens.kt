package quiz

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import theme.AppTheme

object QuizTokens {
    val colors: CardColors
        /**
         * Only containerColor is overridden; the other card colors keep their CardDefaults values.
         */
        @Composable get() = CardDefaults.cardColors().copy(containerColor = AppTheme.colorScheme.surface)

    val elevations: CardElevation
        /**
         * Every state uses elevationMedium, so pressing or disabling a card never changes its
         * shadow.
         */
        @Composable get() = CardDefaults.elevatedCardElevation(
            defaultElevation = AppTheme.dimensions.elevation.elevationMedium,
            pressedElevation = AppTheme.dimensions.elevation.elevationMedium,
            focusedElevation = AppTheme.dimensions.elevation.elevationMedium,
            hoveredElevation = AppTheme.dimensions.elevation.elevationMedium,
            disabledElevation = AppTheme.dimensions.elevation.elevationMedium,
            draggedElevation = AppTheme.dimensions.elevation.elevationMedium
        )

    val shape: Shape
        @Composable
        get() = RoundedCornerShape(AppTheme.dimensions.cornerRadius.cornerRadiusXLarge)
}
