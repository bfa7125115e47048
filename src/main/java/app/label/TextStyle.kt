/*
 * Chooses between the default text style and a given style resource.
 */
package app.label

import androidx.annotation.StyleRes

sealed class TextStyle {
    data object DefaultStyle: TextStyle()
    data class WithStyle(@param:StyleRes val attrResource: Int): TextStyle()
}
