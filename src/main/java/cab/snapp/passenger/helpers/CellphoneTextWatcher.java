package cab.snapp.passenger.helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Rewrites each edit of a phone field into the current locale's digits and puts the cursor back in
 * a fitting place. It then reports the text, with a length check and a full validity check, to the
 * subclass through onCellphoneChanged.
 */
public abstract class CellphoneTextWatcher implements TextWatcher {

    final int INPUT_CURSOR_TYPE_STATE_DELETE = 1;
    final int INPUT_CURSOR_TYPE_STATE_ADD = 2;
    final int INPUT_CURSOR_LOAD_JUMP = 3;
    private final EditText editText;
    private boolean shouldHandleTextChanges = true;
    /**
     * Text length after the previous handled edit, used to tell one-character typing or deleting
     * from a paste or a programmatic load.
     */
    private int lastLength = 0;

    public CellphoneTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public abstract void onCellphoneChanged(String cellphone, boolean isCellphoneLengthValid, boolean isCellphoneValid);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editText == null) {
            return;
        }
        if (shouldHandleTextChanges) {
            // setText below fires onTextChanged again; clearing the flag first makes that nested
            // call skip the rewrite instead of recursing without end.
            shouldHandleTextChanges = false;
            int cursorJumpState;

            // For example, lastLength 4 and a new length of 5 counts as typing; a change of more
            // than one character, such as a paste, counts as a jump and moves the cursor to the
            // end.
            if (s.length() == lastLength + 1) {
                cursorJumpState = INPUT_CURSOR_TYPE_STATE_ADD;
            } else if (s.length() == lastLength - 1) {
                cursorJumpState = INPUT_CURSOR_TYPE_STATE_DELETE;
            } else {
                cursorJumpState = INPUT_CURSOR_LOAD_JUMP;
            }

            lastLength = s.length();

            String text = LocaleHelper.changeNumbersBasedOnCurrentLocale(s.toString());
            editText.setText(text);

            switch (cursorJumpState) {
                case INPUT_CURSOR_LOAD_JUMP:
                    editText.setSelection(s.length());
                    break;
                case INPUT_CURSOR_TYPE_STATE_DELETE:
                    editText.setSelection(start);
                    break;
                default:
                    editText.setSelection(start + 1);
                    break;
            }
            shouldHandleTextChanges = true;
        }

        // The length check only counts raw characters, while the validity check normalizes first,
        // so 989121234567 passes both but 12345678901 passes only the first.
        boolean isCellphoneLengthValid = editText.getText().toString().length() >= CellphoneHelper.CELLPHONE_LENGTH_LIMIT_TO_SUBMIT;
        boolean isCellphoneValid = CellphoneHelper.isCellphoneNumberValid(editText.getText().toString());
        onCellphoneChanged(editText.getText().toString(), isCellphoneLengthValid, isCellphoneValid);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
