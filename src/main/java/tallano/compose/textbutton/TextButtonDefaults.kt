package tallano.compose.textbutton

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import tallano.core.theme.TallanoTheme

/**
 * The text button's defaults from the theme: a clear container with primary content, no elevation.
 * The Kotlin form of Defaults.java with Tokens.java, ColorStyle.java and ButtonShape.java (left
 * out: their decompiled members carry mangled names that neither javac nor Kotlin callers can reach).
 */
object TextButtonDefaults {
    val shape: Shape
        @Composable get() = RoundedCornerShape(TallanoTheme.dimensions.cornerRadius.cornerRadiusXSmall)

    @Composable
    fun colors(): ButtonColors = ButtonColors(
        containerColor = Color.Transparent,
        contentColor = TallanoTheme.colorScheme.primary,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = TallanoTheme.colorScheme.disabledContent,
    )

    @Composable
    fun elevations(): ButtonElevation = TallanoTheme.dimensions.elevation.noElevation.let {
        ButtonDefaults.buttonElevation(it, it, it, it, it)
    }

    @Composable
    fun paddings(): PaddingValues = PaddingValues(
        horizontal = TallanoTheme.dimensions.spacing.spaceSmall,
        vertical = TallanoTheme.dimensions.spacing.space2XSmall,
    )
}
