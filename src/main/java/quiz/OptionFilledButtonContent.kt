/*
 * Draws an option's text as filled-button content through OptionButtonContent, with enabled fixed
 * to false whatever the button's state.
 */
package quiz

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import components.ButtonScope

// Content of the filled option button
class OptionFilledButtonContent(
    private val option: Option,
    private val style: TextStyle
) {
    /**
     * Invoking it needs a ButtonScope receiver, such as the one inside a button's content lambda.
     */
    @Composable
    operator fun ButtonScope.invoke() {
        OptionButtonContent(option.text, style = style, enabled = false)
    }
}
