/*
 * Collects the avatar's fixed drawing values and its theme-based sizes and colours in one object,
 * which the colour style reads.
 */
package avatar

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.ColorMatrix
import tallano.core.theme.TallanoTheme

/**
 * The avatar's design tokens from the theme: the Kotlin form of AvatarTokens.java (left out, see
 * AvatarSizes.kt). A disabled avatar's image is drawn in grey scale; an enabled one unfiltered.
 */
object AvatarTokens {
    val avatarImageContentScale: ContentScale = ContentScale.Crop
    /**
     * CircleShape is a RoundedCornerShape with 50% corners, which is why it fits this type.
     */
    val avatarShape: RoundedCornerShape = CircleShape
    /**
     * setToSaturation(0f) sets each pixel's red, green and blue to its weighted luminance and
     * leaves alpha unchanged.
     */
    val disabledColorFilter: ColorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
    val enableColorFilter: ColorFilter? = null

    val avatarSize: Dp @Composable get() = AvatarSize.SmallAvatarSize.size()
    val borderSize: Dp @Composable get() = AvatarBorderSize.MediumBorderSize.thickness()
    val innerBorderPadding: Dp @Composable get() = TallanoTheme.dimensions.borderSize.noBorder
    val backgroundColor: Color @Composable get() = TallanoTheme.colorScheme.surfaceContainer
    val borderColor: Color @Composable get() = TallanoTheme.colorScheme.outlineVariant
    val defaultBackgroundColor: Color @Composable get() = TallanoTheme.colorScheme.surfaceVariant
    val instagramAnimationStartColor: Color @Composable get() = TallanoTheme.colorScheme.secondary
    val instagramAnimationEndColor: Color @Composable get() = TallanoTheme.colorScheme.primary

    /**
     * Primary comes first here, whereas the story ring's start and end colours above run from
     * secondary to primary.
     */
    @Composable
    fun getBasicBorderAnimationGradientColors(): List<Color> =
        listOf(TallanoTheme.colorScheme.primary, TallanoTheme.colorScheme.secondary)
}
