/*
 * Gives an avatar its background and border colours and the image filters for its enabled and
 * disabled states. Every method is @Composable so it can read the current theme, and
 * DefaultColorStyle answers each one from AvatarTokens.
 */
package avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** The avatar's colour styles: the Kotlin form of AvatarColorStyle.java (left out, see AvatarSizes.kt). */
sealed interface AvatarColorStyle {
    @Composable
    fun backgroundColor(): Color

    @Composable
    fun borderColor(): Color

    @Composable
    fun defaultBackgroundColor(): Color

    /**
     * Null means the image is drawn without a filter, as in DefaultColorStyle's enabled state.
     */
    @Composable
    fun enableColorFilter(): ColorFilter?

    @Composable
    fun disableColorFilter(): ColorFilter?

    data object DefaultColorStyle : AvatarColorStyle {
        @Composable
        override fun backgroundColor(): Color = AvatarTokens.backgroundColor

        @Composable
        override fun borderColor(): Color = AvatarTokens.borderColor

        @Composable
        override fun defaultBackgroundColor(): Color = AvatarTokens.defaultBackgroundColor

        @Composable
        override fun enableColorFilter(): ColorFilter? = AvatarTokens.enableColorFilter

        @Composable
        override fun disableColorFilter(): ColorFilter? = AvatarTokens.disabledColorFilter
    }
}
