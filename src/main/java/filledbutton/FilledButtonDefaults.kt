package filledbutton

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable

/** The filled button's colours from a style, the Kotlin form of FilledButtonDefaults.java (left out, see FilledButtonColorStyle). */
object FilledButtonDefaults {
    @Composable
    fun colors(style: FilledButtonColorStyle = FilledButtonColorStyle.PrimaryColorStyle): ButtonColors =
        ButtonColors(
            containerColor = style.containerColor(),
            contentColor = style.contentColor(),
            disabledContainerColor = style.disabledContainerColor(),
            disabledContentColor = style.disabledContentColor(),
        )
}
