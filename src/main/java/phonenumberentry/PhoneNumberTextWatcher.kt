/*
 * Only afterTextChanged does any work: it sends the field's whole text to the presenter, and the
 * other two callbacks are empty.
 */
package phonenumberentry

import android.text.Editable
import android.text.TextWatcher
import cab.snapp.authentication.units.loginByOTP.phoneNumberEntry.PhoneNumberEntryView

/**
 * Hands each change of the phone-number field to the view's presenter.
 */
class PhoneNumberTextWatcher(private val view: PhoneNumberEntryView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is sent as an empty string, and nothing is sent while the view has no
        // presenter.
        view.presenter?.onPhoneChange(s?.toString().orEmpty())
    }
}
