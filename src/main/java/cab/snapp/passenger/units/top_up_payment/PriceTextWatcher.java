/*
 * Keeps a payment amount field formatted while the user types: digit grouping, an optional
 * currency suffix after a space, and locale or Persian digits. The constructor installs a key
 * listener that flags presses of the delete key. afterTextChanged reads that flag and the
 * fractional flag set in onTextChanged, rebuilds the text, stores the parsed value for
 * getPaymentAmount and moves the cursor by however much the text length changed.
 */
package cab.snapp.passenger.units.top_up_payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;

import cab.snapp.extensions.LanguageExtensionsKt;
import app.ui.extensions.ViewUtilsKt;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.passenger.play.R;

import java.text.DecimalFormat;
import java.text.ParseException;

public final class PriceTextWatcher implements TextWatcher {
    /**
     * Used for parsing and for amounts with a fractional part or in rial; groupingFormat formats
     * the other whole amounts.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#,###");
    private DecimalFormat groupingFormat = new DecimalFormat("#,###");
    private boolean hasCurrency;
    private String stCurrency;
    private EditText editText;
    private Number paymentAmount;
    private boolean backButtonPressed;
    /**
     * Set in onTextChanged, which runs before afterTextChanged for each edit.
     */
    private boolean hasFractionalPart = false;

    /**
     * constructor
     *
     * @param etPaymentAmount editText
     * @param currency        currency
     */
    public PriceTextWatcher(EditText etPaymentAmount, String currency) {
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        stCurrency = currency;
        hasCurrency = currency != null && !currency.isEmpty();
        editText = etPaymentAmount;
        // Returning false lets the EditText still handle the key; the flag is consumed and reset
        // in afterTextChanged.
        editText.setOnKeyListener((v, keyCode, event) -> {
            backButtonPressed = ((keyCode == KeyEvent.KEYCODE_DEL));
            return false;
        });
    }

    /**
     * get payment amount
     *
     * @return number
     */
    public final Number getPaymentAmount() {
        return paymentAmount;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            // Detached so the setText calls below do not re-enter this method; it is reattached
            // after the try block, even after a parse error.
            editText.removeTextChangedListener(this);
            String cleanString;

            // Text ending in the currency minus its last letter means the suffix itself was
            // backspaced, so it is handled as a delete.
            if (hasCurrency && stCurrency.length() > 1 &&
                    s.toString().endsWith(stCurrency.substring(0, stCurrency.length() - 1))) {
                backButtonPressed = true;
            }

            int len1 = editText.getText().length();
            if (backButtonPressed) {
                if (hasCurrency && stCurrency.length() > 1) {
                    String currency = stCurrency.substring(0, stCurrency.length() - 1);
                    // Strips the truncated suffix and then drops one more character. For example,
                    // with currency "ABC", "1,000 AB" becomes "1,000" and then "1,00", which
                    // parses to 100.
                    currency = s.toString().replace(" " + currency, "");
                    if (currency.length() > 1) {
                        cleanString = currency.substring(0, currency.length() - 1);
                    } else {
                        // "0" makes the field clear at the else branch below.
                        cleanString = "0";
                    }
                } else {
                    String string = s.toString().trim();
                    if (string.length() > 1) {
                        cleanString = string.substring(0, string.length() - 1);
                    } else {
                        cleanString = "0";
                    }
                }
                backButtonPressed = false;
            } else {
                cleanString = s.toString().replace(" " + stCurrency, "");
            }

            int selectionIndex = editText.getSelectionStart();

            // Grouping separators must be removed, or the parse would stop at the first one.
            String numberString = cleanString.replace(
                    String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");

            if (numberString.isEmpty()) {
                paymentAmount = 0;
            } else {
                paymentAmount = decimalFormat.parse(numberString);
            }

            String formattedString;
            // Values of "0" or empty clear the field instead of showing a zero.
            if (!cleanString.equals("0") && !cleanString.isEmpty()) {

                if (hasFractionalPart) {
                    // Rial amounts are always shown in Persian digits, whether or not there is a
                    // fractional part.
                    if (stCurrency != null && stCurrency.equals(ViewUtilsKt.getString(editText, R.string.rial, ""))) {
                        formattedString = LanguageExtensionsKt.convertToPersianNumber(decimalFormat.format(paymentAmount));
                    } else {
                        formattedString = decimalFormat.format(paymentAmount);
                    }
                } else {
                    if (stCurrency != null && stCurrency.equals(ViewUtilsKt.getString(editText, R.string.rial, ""))) {
                        formattedString = LanguageExtensionsKt.convertToPersianNumber(decimalFormat.format(paymentAmount));
                    } else {
                        formattedString = groupingFormat.format(paymentAmount);
                    }
                }

                formattedString = LocaleHelper.changeNumbersBasedOnCurrentLocale(hasCurrency
                        ? formattedString + " " + stCurrency : formattedString);
                editText.setText(formattedString);

                int lenEnd = editText.getText().length();
                // Cursor shifts by the change in length. For example, typing "1000" with the
                // cursor at 4 gives "1,000", so the cursor moves to 5.
                int newSelectionIndex = selectionIndex + (lenEnd - len1);
                if (newSelectionIndex > 0 && newSelectionIndex <= editText.getText().length()) {
                    editText.setSelection(newSelectionIndex);
                } else {
                    // Out of range falls back to just before the last character.
                    editText.setSelection(editText.getText().length() - 1);
                }
            } else {
                editText.setText("");
            }
        } catch (NumberFormatException | ParseException nfe) {
            // do nothing
        }
        editText.addTextChangedListener(this);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only records whether the separator is present; the number itself is reparsed in
        // afterTextChanged.
        hasFractionalPart = s.toString().contains(String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()));
    }
}
