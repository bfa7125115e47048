/*
 * Chooses which call-to-action button layout to draw from the story style, and hands the click
 * callbacks through to it. When the model's type does not match the style, or a link is missing,
 * it falls back to a layout it can still fill.
 */
package app.deeplink.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources12.R
import app.story.model.StoryCta
import cab.tallano.superapp.story.api.domain.model.StoryStyle
import tallano.core.theme.TallanoTheme
import superapp.story.ctas.LinkAndShareCta
import superapp.story.ctas.LinkCta
import superapp.story.ctas.share.ShareCta

/**
 * Handle CTAs [onClickShare], [onClickLink] click action
 */
@Suppress("LongMethod", "ComplexMethod")
@Composable
fun HandleCTAs(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClickShare: () -> Unit,
    onClickLink: (link: String?) -> Unit,
    style: StoryStyle,
    ctaModel: StoryCta,
) {
    // UNKNOWN draws nothing, so no click callback can fire.
    when (style) {
        StoryStyle.UNKNOWN -> {
            // No-op
        }

        StoryStyle.LINK_STYLE -> {
            // If the model is not a LinkCta, the button gets null text and a null link instead of
            // failing.
            val linkModel = ctaModel as? StoryCta.LinkCta
            LinkCta(
                modifier = modifier,
                linkCta = StoryCta.LinkCta(linkModel?.text, linkModel?.link),
                onClickLink = onClickLink,
            )
        }

        StoryStyle.LINK_AND_SHARE_STYLE -> {
            val linkAndShareModel = (ctaModel as? StoryCta.LinkAndShareCta)
            // A model that is not a LinkAndShareCta, or one without a link, falls back to the
            // share-only button.
            if (linkAndShareModel?.linkCta?.link == null) {
                ShareCta(
                    modifier = modifier
                        .height(TallanoTheme.dimensions.buttonSize.buttonSizeLarge)
                        .fillMaxWidth(),
                    isLoading = isLoading,
                    shareText = stringResource(R.string.story_share),
                    onClickShare = onClickShare,
                )
            } else {
                // Reaching this branch means the link is non-null, so the model is non-null too.
                // Loading disables this combined button, while ShareCta gets the loading flag
                // directly.
                LinkAndShareCta(
                    modifier = modifier,
                    enabled = !isLoading,
                    ctaModel = linkAndShareModel,
                    onClickShare = onClickShare,
                    onClickLink = onClickLink,
                )
            }
        }

        StoryStyle.SHARE_STYLE -> {
            // Same share-only button as the link-and-share fallback above.
            ShareCta(
                modifier = modifier
                    .height(TallanoTheme.dimensions.buttonSize.buttonSizeLarge)
                    .fillMaxWidth(),
                isLoading = isLoading,
                shareText = stringResource(R.string.story_share),
                onClickShare = onClickShare,
            )
        }
    }
}
