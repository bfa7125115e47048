/*
 * Optional info badge for a pin; doOnWithInfo resolves the text with the context and hands it, the
 * text color and the corner to its callback.
 */
package app.label

import android.content.Context

sealed class PinInfo {
    data object WithoutInfo : PinInfo()
    data class WithInfo(
        val text: LabelText,
        val textColor: PinColor = PinColor.WithoutColor,
        val cornerRadius: PinCorner
    ) : PinInfo()

    fun doOnWithInfo(
        context: Context,
        callback: (text: String, textColor: PinColor, cornerRadius: PinCorner) -> Unit
    ) {
        if (this is WithInfo) callback(text.getText(context), textColor, cornerRadius)
    }
}
