/*
 * Describes an optional label made of text, a colour and a length limit, where colour and limit
 * default to their "without" variants.
 */
package app.label

import android.content.Context

sealed class TextLabel {
    data object WithoutLabel: TextLabel()

    data class WithLabel(
        val text: LabelText,
        val textColor: PinColor = PinColor.WithoutColor,
        val lengthLimit: LengthLimit = LengthLimit.WithoutLimit
    ) : TextLabel()

    /**
     * Runs the callback only for WithLabel and passes it the resolved text, so WithoutLabel does
     * nothing.
     */
    fun doOnWithLabel(context: Context, callback: (String, PinColor, LengthLimit) -> Unit) {
        if (this is WithLabel) {
            callback(this.text.getText(context), this.textColor, this.lengthLimit)
        }
    }

    sealed class LengthLimit {
        data class WithLimit(val limit: Int) : LengthLimit()
        data object WithoutLimit : LengthLimit()

        /**
         * Calls back with the limit only when one is set.
         */
        fun doOnWithLimit(callback: (Int) -> Unit) {
            if (this is WithLimit) {
                callback(this.limit)
            }
        }
    }
}
