/*
 * After each edit, strips everything but digits, keeps at most 15 of them, parses them to a Long,
 * groups it with US commas and appends a space and the unit. The field is then rewritten only if
 * its text differs from that.
 */
package cab.snapp.passenger.units.add_credit.a;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Keeps an amount field grouped by thousands and followed by its unit ("25,000 Rial"), and holds
 * the amount typed; null while the field has no digits.
 */
public class a_2 implements TextWatcher {

    private final EditText editText;
    private final String unit;
    private Long paymentAmount;

    public a_2(EditText editText, String unit) {
        this.editText = editText;
        this.unit = unit;
    }

    public Long getPaymentAmount() {
        return paymentAmount;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replaceAll("[^0-9]", "");
        // Fifteen digits stay well below Long's maximum, so the parse cannot overflow; for
        // example, 17 typed digits keep the first 15.
        if (digits.length() > 15) {
            digits = digits.substring(0, 15);
        }
        paymentAmount = digits.isEmpty() ? null : Long.parseLong(digits);
        String grouped = paymentAmount == null ? "" : NumberFormat.getNumberInstance(Locale.US).format(paymentAmount);
        String text = grouped.isEmpty() ? "" : grouped + " " + unit;
        // When the field already reads correctly it is left alone, so the text and cursor are not
        // reset.
        if (!text.equals(s.toString())) {
            // The watcher is detached around setText so its own change does not call it again.
            editText.removeTextChangedListener(this);
            editText.setText(text);
            // The cursor goes right after the number and before the unit; for example, "25000"
            // becomes "25,000 Rial" with the cursor at 6.
            editText.setSelection(grouped.length());
            editText.addTextChangedListener(this);
        }
    }
}
