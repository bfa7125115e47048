/*
 * Marks each key event on the EditText as a delete or not for CurrencyInputWatcher, and returns
 * false so the key is still handled normally.
 */
package app.payment.input;

import android.view.KeyEvent;
import android.view.View;

public final class DeleteKeyListener implements View.OnKeyListener {
    public final CurrencyInputWatcher textWatcher;

    public DeleteKeyListener(CurrencyInputWatcher currencyInputWatcher) {
        this.textWatcher = currencyInputWatcher;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        this.textWatcher.isDeleting = keyCode == KeyEvent.KEYCODE_DEL;
        return false;
    }
}
