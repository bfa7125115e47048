/*
 * Forwards only the finished text. The before-change and on-change callbacks do nothing. After
 * each edit, the whole current text goes to the view's presenter, if it has one.
 */
package account.deletion3

import android.text.Editable
import android.text.TextWatcher
import cab.snapp.cab.side.units.setting.account_security.delete_account.reason.DeleteAccountReasonView

/** Hands the reason typed on [view] to its presenter after each change. */
class DeleteAccountReasonTextWatcher(private val view: DeleteAccountReasonView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        view.presenter?.onReasonTextChangeListener(s.toString())
    }
}
