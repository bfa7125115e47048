/*
 * Keeps the promo dialog's submit button in step with the input field: every edit first clears the
 * shown error, and the button is enabled only while the field holds text.
 */
package app.ui.common2

import android.text.Editable
import android.text.TextWatcher

class PromoTextWatcher(private val dialog: PromoDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        dialog.hideError()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        if (s.isEmpty()) {
            dialog.disableSubmitButton()
        } else {
            dialog.enableSubmitButton()
        }
    }
}
