/*
 * Optional pin color; doOnWithColor runs its callback only when a color int is set.
 */
package app.label

import androidx.annotation.ColorInt

sealed class PinColor {
    data class WithColor(@ColorInt val color: Int) : PinColor()
    data object WithoutColor : PinColor()

    fun doOnWithColor(callback: (color: Int) -> Unit) {
        if (this is WithColor) callback(color)
    }
}
