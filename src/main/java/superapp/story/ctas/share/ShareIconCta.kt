/*
 * Draws a filled icon button with the share icon, labelled for screen readers by the localized
 * story_share string. The caller decides when it is enabled and what a tap does; the button keeps
 * no state of its own.
 */
package superapp.story.ctas.share

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources12.R
import ui.button.filledicon.FilledIconButtonDefaults

/** The share icon beside a story's link: shares the story when [enabled]. */
@Composable
fun ShareIconCta(enabled: Boolean, onClickShare: () -> Unit, modifier: Modifier = Modifier) {
    // The colours come from the design system's FilledIconButtonDefaults, not Material's, and a
    // disabled button does not call onClickShare.
    FilledIconButton(
        onClick = onClickShare,
        modifier = modifier,
        enabled = enabled,
        colors = FilledIconButtonDefaults.colors(),
    ) {
        // The icon has no visible text, so contentDescription is the only label that accessibility
        // services can read.
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = stringResource(R.string.story_share),
        )
    }
}
