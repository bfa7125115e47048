/*
 * Renders a story call-to-action row, centered horizontally, that can hold a share icon, a link
 * button, or both. The share icon appears whenever shareCta is present. The link button appears
 * only when linkCta has non-null text. The enabled flag reaches only the share icon.
 */
package superapp.story.ctas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.story.model.StoryCta
import superapp.story.ctas.share.ShareIconCta
import tallano.core.theme.TallanoTheme

@Composable
fun LinkAndShareCta(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    ctaModel: StoryCta.LinkAndShareCta,
    onClickShare: () -> Unit,
    onClickLink: (String?) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom
    ) {
        
        if (ctaModel.shareCta != null) {
            ShareIconCta(
                enabled = enabled,
                onClickShare = onClickShare,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
        
        // The gap is added only when both parts exist, so a lone icon or a lone button has no
        // stray space beside it.
        if (ctaModel.shareCta != null && ctaModel.linkCta != null) {
            Spacer(modifier = Modifier.width(TallanoTheme.dimensions.spacing.spaceSmall))
        }
        
        ctaModel.linkCta?.let {
            // LinkCta also draws nothing for null text, so this check only skips a call that would
            // render nothing.
            if (it.text != null) {
                LinkCta(
                    linkCta = it,
                    onClickLink = onClickLink
                )
            }
        }
    }
}
