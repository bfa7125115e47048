/*
 * Keeps window focus and pointer keyboard modifiers in Compose state, so readers recompose when a
 * setter changes them. Focus belongs to each instance, but the modifiers sit in the companion
 * object, so all instances share and overwrite one value.
 */
package app.compose.platform

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.EmptyPointerKeyboardModifiers
import androidx.compose.ui.input.pointer.PointerKeyboardModifiers

internal class KeyboardModifierState : WindowInfo {
    override fun isWindowFocused(): Boolean = windowFocused.value

    override fun getKeyboardModifiers(): PointerKeyboardModifiers {
        return globalKeyboardModifiers.value
    }

    fun setKeyboardModifiers(keyboardModifiers: PointerKeyboardModifiers) {
        globalKeyboardModifiers.value = keyboardModifiers
    }

    fun setWindowFocused(value: Boolean) {
        windowFocused.value = value
    }

    private val windowFocused = mutableStateOf(false)

    companion object {
        internal val globalKeyboardModifiers = mutableStateOf(EmptyPointerKeyboardModifiers())
    }
}
