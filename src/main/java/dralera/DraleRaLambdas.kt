package dralera

import H.V_2
import W.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R
import tallano.core.theme.TallanoTheme

/**
 * One shared instance, passed as the outlined button's content in DraleRaContent.
 */
internal object DraleRaLambdas {
    val buttonLambda: @Composable V_2.() -> Unit = {
        Text(
            text = stringResource(R.string.story_unknown_type_cta_text),
            style = TallanoTheme.typography.labelLarge,
            color = TallanoTheme.colorScheme.surface,
        )
    }
}
