/*
 * Picks the header logo state. Story mode comes first, then a remote logo URL, and otherwise the
 * brand logo.
 */
package app.superapp.usecase

import app.ui.common.ImageSource
import javax.inject.Inject
import app.resources6.DrawableIds
import superapp.homepager.state.HeaderLogoState

class PlaceholderImageResolver @Inject constructor() {

    companion object {
        val logoResId = DrawableIds.common_ic_tallano_logo_circle
    }

    fun execute(isStorySettingsOn: Boolean, logoUrl: String? = null, storyLogoUrl: String? = null): HeaderLogoState {
        return when {
            // When story mode is on, logoUrl is ignored. A null storyLogoUrl falls back to the
            // bundled circle logo, which also serves as the fallback icon.
            isStorySettingsOn -> {
                val logoResId = logoResId
                HeaderLogoState.Story(
                    storyImageIcon = if (storyLogoUrl != null) ImageSource.Url(storyLogoUrl) else ImageSource.Resource(logoResId),
                    fallbackImageIcon = logoResId,
                    placeholderImageIcon = DrawableIds.ic_uikit_placeholder_tallano_logo,
                )
            }
            // A null or empty logoUrl falls through to BrandLogo.
            !logoUrl.isNullOrEmpty() -> HeaderLogoState.ImageLogo(logoUrl)
            else -> HeaderLogoState.BrandLogo
        }
    }
}
