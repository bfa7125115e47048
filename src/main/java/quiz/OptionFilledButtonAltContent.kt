/*
 * Draws an option's text as a button's content through OptionButtonContent in the given style,
 * always with enabled set to false.
 */
package quiz

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import components.ButtonScope

// Content of the filled option button
class OptionFilledButtonAltContent(
    private val option: Option,
    private val style: TextStyle
) {
    /**
     * As a ButtonScope extension operator, it can only be invoked where a ButtonScope receiver is
     * in scope.
     */
    @Composable
    operator fun ButtonScope.invoke() {
        OptionButtonContent(option.text, style = style, enabled = false)
    }
}
