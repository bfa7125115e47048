/*
 * Enables or disables the chat bar's right icon as the text moves between empty and non-empty.
 */
package ui.focus

import cab.tallano.snappuikit.chatinputbar.ChatInputBar
import com.google.android.material.internal.TextWatcherAdapter

class ChatInputTextWatcher(
    private val bar: ChatInputBar,

    ) : TextWatcherAdapter() {
    private var wasEmpty = false
    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
        // Records emptiness before the edit so onTextChanged can detect a transition.
        wasEmpty = sequence.isEmpty()
    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        // The icon is enabled only when the first character arrives. Typing "a" into empty text
        // enables it, and later keystrokes skip the call.
        if (sequence.isEmpty()) bar.setRightIconEnabled(false) else if (wasEmpty) {
            bar.setRightIconEnabled(true)
        }
    }
}
