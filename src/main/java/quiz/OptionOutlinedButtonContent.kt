/*
 * Draws an option's text as outlined-button content, passing the caller's enabled flag straight
 * through to OptionButtonContent.
 */
package quiz

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import components.ButtonScope

// Content of the outlined option button
class OptionOutlinedButtonContent(
    private val option: Option,
    private val style: TextStyle,
    private val enabled: Boolean
) {
    /**
     * The extension operator needs a ButtonScope receiver, so it runs only inside such a button's
     * content.
     */
    @Composable
    operator fun ButtonScope.invoke() {
        OptionButtonContent(option.text, style, enabled)
    }
}
