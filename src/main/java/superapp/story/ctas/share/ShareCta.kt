package superapp.story.ctas.share

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import filledbutton.TallanoFilledButton
import loading.TallanoLoading
import tallano.core.theme.TallanoTheme

/** The story's share button: [shareText], or its loading while a share is in progress (a tap then does nothing). */
@Composable
fun ShareCta(modifier: Modifier = Modifier, isLoading: Boolean, shareText: String, onClickShare: () -> Unit) {
    TallanoFilledButton(onClick = { if (!isLoading) onClickShare() }, modifier = modifier) {
        if (isLoading) {
            TallanoLoading(modifier = Modifier.size(24.dp), color = TallanoTheme.colorScheme.onPrimary, isLoading = true)
        } else {
            Text(text = shareText, maxLines = 1, overflow = TextOverflow.Ellipsis, style = TallanoTheme.typography.labelLarge)
        }
    }
}
