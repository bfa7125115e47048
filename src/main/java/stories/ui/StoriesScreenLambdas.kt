/*
 * Provides the composable icon content for a retry button on the stories screen as one shared
 * lambda.
 */
package stories.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources12.DrawableIds
import app.resources12.StringIds
import tallano.core.theme.TallanoTheme

/**
 * Because the lambda lives in an object, every caller gets the same instance, and the refresh icon
 * fills its parent in the theme's surface color.
 */
internal object StoriesScreenLambdas {
    // Icon shown on the retry button.
    val retryIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableIds.uikit_ic_refresh_24),
            contentDescription = stringResource(id = StringIds.story_content_description_retry),
            modifier = Modifier.fillMaxSize(),
            tint = TallanoTheme.colorScheme.surface,
        )
    }
}
