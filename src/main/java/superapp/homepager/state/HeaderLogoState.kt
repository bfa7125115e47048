/*
 * Models the header logo as a closed set of variants, so any exhaustive when over it must handle
 * all four.
 */
package superapp.homepager.state

import androidx.annotation.DrawableRes
import app.ui.common.ImageSource

sealed interface HeaderLogoState {
    data object Nothing : HeaderLogoState

    data object BrandLogo : HeaderLogoState

    data class Story(
        val storyImageIcon: ImageSource,
        @DrawableRes val fallbackImageIcon: Int,
        @DrawableRes val placeholderImageIcon: Int,
    ) : HeaderLogoState

    data class ImageLogo(
        val imageUrl: String,
    ) : HeaderLogoState
}
