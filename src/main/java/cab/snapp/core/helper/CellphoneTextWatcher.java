package cab.snapp.core.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ui.extensions.ValidationUtilsKt;
import cab.tallano.passenger.helpers.LocaleHelper;

/**
 * Re-renders typed digits in the current locale's numerals, keeps the caret in place, and reports
 * every change through onCellphoneChanged.
 */
public abstract class CellphoneTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean shouldHandleTextChanges = true;
    public int lastLength = 0;

    public CellphoneTextWatcher(EditText view) {
        this.editText = view;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (editText == null) {
            return;
        }
        // should handle text change, if so do formatting on the UI
        if (shouldHandleTextChanges) {
            // Stop EditText callback to do formatting correctly
            shouldHandleTextChanges = false;

            // get caret position
            int cursorPosition = i;

            // detect how edittext typed
            // 2: user is adding some character (character typing)
            // 1: user is removing some character (back space)
            // 3: user is copy pasting characters
            int typeMood;
            // Any change other than exactly one character more or less counts as a paste. This
            // includes replacing a selection with text of the same length.
            if (charSequence.length() == lastLength + 1) {
                typeMood = 2;
            } else if (charSequence.length() == lastLength - 1) {
                typeMood = 1;
            } else {
                typeMood = 3;
            }
            // This is updated only in the outer, formatting pass, so it holds the length of the
            // formatted text.
            lastLength = charSequence.length();

            String result = charSequence.toString();

            // show digits based on the current locale
            result = LocaleHelper.changeNumbersBasedOnCurrentLocale(result);

            editText.setText(result);

            // add caret based on typeMood and previous caret
            switch (typeMood) {
                // On backspace the change start is where the removed character was, so the caret
                // stays there. On typing it moves one past the inserted character. On paste it
                // goes to the end.
                case 1:
                    editText.setSelection(cursorPosition);
                    break;
                case 2:
                    editText.setSelection(cursorPosition + 1);
                    break;
                case 3:
                    editText.setSelection(charSequence.length());
                    break;
            }

            // Re-enable callback
            shouldHandleTextChanges = true;
        }

        // At 11 or more characters this flag is set, which is the length of a complete local
        // number such as 09XXXXXXXXX.
        boolean lengthLimitReached = editText.getText().toString().length() >=
                                                                               CellphoneHelper.CELLPHONE_LENGTH_LIMIT;
        boolean valid = ValidationUtilsKt.isPhoneNumberValid(editText.getText().toString());
        onCellphoneChanged(editText.getText().toString(), lengthLimitReached, valid);
    }

    public abstract void onCellphoneChanged(String cellphone, boolean lengthLimitReached,
                                            boolean valid);

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
