package ui.button.filledicon

import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable

/** The filled icon button's colours from a style, the Kotlin form of FilledIconButtonDefaults.java (left out, see FilledIconButtonColorStyle). */
object FilledIconButtonDefaults {
    @Composable
    fun colors(style: FilledIconButtonColorStyle = FilledIconButtonColorStyle.PrimaryColorStyle): IconButtonColors =
        IconButtonColors(
            containerColor = style.containerColor(),
            contentColor = style.contentColor(),
            disabledContainerColor = style.disabledContainerColor(),
            disabledContentColor = style.disabledContentColor(),
        )
}
