/*
 * Draws a full-width, large outlined button that shows the CTA text on one centered, ellipsized
 * line, and emits nothing when that text is null. A click passes the CTA's link, which may be
 * null, to onClickLink, and the caller decides what to do with it.
 */
package superapp.story.ctas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.story.model.StoryCta
import composeuikit.button.outlinedbutton.OutlinedButtonColorStyle
import composeuikit.button.outlinedbutton.TallanoOutlinedButton
import composeuikit.button.outlinedbutton.OutlinedButtonDefaults
import tallano.core.theme.TallanoTheme

@Composable
fun LinkCta(modifier: Modifier = Modifier, linkCta: StoryCta.LinkCta, onClickLink: (String?) -> Unit) {
    // Null text means no button at all, so a link without a label can never be clicked.
    linkCta.text?.let {
        TallanoOutlinedButton(
            onClick = { onClickLink(linkCta.link) },
            modifier = modifier
                .fillMaxWidth()
                .height(TallanoTheme.dimensions.buttonSize.buttonSizeLarge),
            colors = OutlinedButtonDefaults.colors(style = OutlinedButtonColorStyle.Surface)
        ) {
            Text(
                text = it,
                color = TallanoTheme.colorScheme.surface,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TallanoTheme.typography.labelLarge
            )
        }
    }
}
