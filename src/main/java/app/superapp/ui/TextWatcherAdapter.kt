package app.superapp.ui

import android.text.Editable
import android.text.TextWatcher

/** A text watcher that runs [onTextChanged] once the text has changed. */
class TextWatcherAdapter(private val onTextChanged: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = onTextChanged()
}
