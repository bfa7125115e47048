/*
 * Hosts the themed error snackbar, shown whenever the given host state has a snackbar queued.
 */
package story.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tallano.core.theme.TallanoTheme

@Composable
fun TallanoSnackbarHost(modifier: Modifier, message: String, snackbarHostState: SnackbarHostState) {
    // Large horizontal padding goes on the host, and the caller's modifier goes to the snackbar.
    SnackbarHost(snackbarHostState,
        Modifier.padding(horizontal = TallanoTheme.dimensions.spacing.spaceLarge)
    ) {
        // The snackbar data supplied by the host is ignored, so this shows the passed message.
        TallanoSnackbar(modifier, message)
    }
}
