package app.resources8

import androidx.compose.runtime.Composable
import app.theme.TallanoPassengerTheme

/** The app's compose theme for a screen's content: the passenger theme with its defaults. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    TallanoPassengerTheme(content = content)
}
