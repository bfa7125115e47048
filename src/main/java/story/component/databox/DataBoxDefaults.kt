package story.component.databox

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import tallano.core.theme.TallanoTheme

/**
 * The data box's defaults from the theme, the Kotlin form of DataBoxDefaults.java and DataBoxTokens.java (left
 * out: their decompiled members carry the compiler's mangled names): the surface colour, no elevation, the XLarge
 * corner radius and 2XLarge padding on each side.
 */
object DataBoxDefaults {
    val boxShape: Shape
        @Composable get() = RoundedCornerShape(TallanoTheme.dimensions.cornerRadius.cornerRadiusXLarge)

    val colors: CardColors
        @Composable get() = CardDefaults.cardColors(containerColor = TallanoTheme.colorScheme.surface)

    val elevations: CardElevation
        @Composable get() = TallanoTheme.dimensions.elevation.noElevation.let {
            CardDefaults.elevatedCardElevation(it, it, it, it, it, it)
        }

    @Composable
    fun paddings(
        start: Dp = TallanoTheme.dimensions.spacing.space2XLarge,
        end: Dp = TallanoTheme.dimensions.spacing.space2XLarge,
        top: Dp = TallanoTheme.dimensions.spacing.space2XLarge,
        bottom: Dp = TallanoTheme.dimensions.spacing.space2XLarge,
    ): DataBoxPadding = DataBoxPadding(start, top, end, bottom)
}
