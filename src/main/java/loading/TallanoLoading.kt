/*
 * Draws a Material 3 CircularProgressIndicator with the caller's modifier and colour; with
 * isLoading false nothing is emitted, so the spinner takes no layout space.
 */
package loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The design system's loading spinner, shown while [isLoading]. */
@Composable
fun TallanoLoading(modifier: Modifier = Modifier, color: Color, isLoading: Boolean) {
    if (isLoading) {
        CircularProgressIndicator(modifier = modifier, color = color)
    }
}
