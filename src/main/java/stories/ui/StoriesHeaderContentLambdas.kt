/*
 * Holds the composable content of the header's close button as one shared lambda.
 */
package stories.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources12.DrawableIds
import app.resources12.StringIds
import tallano.core.theme.TallanoTheme

/**
 * Because the lambda is kept in an object, StoriesHeaderContent passes the same instance on every
 * recomposition. The icon fills the button, is inset by the small spacing and is tinted with the
 * theme's surface color.
 */
internal object StoriesHeaderContentLambdas {
    // Content of the header's close button.
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableIds.uikit_ic_close_24),
            contentDescription = stringResource(id = StringIds.story_content_description_close),
            modifier = Modifier
                .fillMaxSize()
                .padding(TallanoTheme.dimensions.spacing.space2XSmall),
            tint = TallanoTheme.colorScheme.surface,
        )
    }
}
