/*
 * Rewrites the phone field's digits into the current locale's numerals as the user types and puts
 * the caret back in a sensible place. It then passes the text, whether it has reached the length
 * limit, and whether it validates to onCellphoneChanged, which subclasses implement. The updating
 * flag stops the rewrite from recursing when setText fires this watcher again.
 */
package phone.validation;

import locale.LocaleManager;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import validator.PhoneNumberValidator;

public abstract class CellphoneTextWatcher implements TextWatcher {

    public final EditText editText;

    /**
     * Cleared while setText runs, so the nested onTextChanged skips the rewrite but still falls
     * through to onCellphoneChanged.
     */
    public boolean updating = true;
    public int previousLength = 0;


    public CellphoneTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editText == null) {
            return;
        }
        if (updating) {
            updating = false;
            // Caret (cursor) Position Management
            int caretState = 3;
            // Example: going from length 4 to 5 means one character was typed, so the caret goes
            // to start + 1. Going to 3 means one was deleted, so the caret goes to start. Any
            // other change, such as a paste, puts the caret at the end.
            if (s.length() == previousLength + 1) {
                caretState = 2;
            } else if (s.length() == previousLength - 1) {
                caretState = 1;
            }
            previousLength = s.length();
            String text = s.toString();
            LocaleManager localeManager = LocaleManager.Companion.getInstance();
            if (localeManager != null) {
                text = localeManager.changeNumbersBasedOnCurrentLocale(text);
            }
            editText.setText(text);
            switch (caretState) {
                case 1:
                    editText.setSelection(start);
                    break;
                case 2:
                    editText.setSelection(start + 1);
                    break;
                case 3:
                    editText.setSelection(s.length());
            }

            updating = true;
        }
        // With CELLPHONE_LENGTH_LIMIT at 11, lengthOnly becomes true from the eleventh character
        // on.
        boolean measured = editText.getText().toString().length() >= PhoneNumberUtils.CELLPHONE_LENGTH_LIMIT;
        onCellphoneChanged(editText.getText().toString(), measured, PhoneNumberValidator.isPhoneNumberValid(editText.getText().toString()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public abstract void onCellphoneChanged(String cellphone, boolean lengthOnly, boolean validated);
}
