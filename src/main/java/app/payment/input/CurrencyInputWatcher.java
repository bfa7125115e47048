/*
 * Reformats an amount as the user types into an EditText: it adds grouping separators and the
 * currency suffix and stores the parsed value in paymentAmount. A DeleteKeyListener, installed by
 * the constructor, sets isDeleting on the delete key, and afterTextChanged reads it to drop a
 * digit along with the suffix. onTextChanged records whether the text holds the decimal separator
 * before afterTextChanged runs.
 */
package app.payment.input;

import cab.tallano.passenger.PassengerStringResources;
import app.ui.extensions.LocaleNumberUtilsKtKt;
import app.ui.extensions.ViewUtilsKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.ParseException;

import locale.LocaleManager;

public class CurrencyInputWatcher implements TextWatcher {
    public final String currencySuffix;
    public final EditText editText;
    /**
     * Both formats use the pattern #,###, so they group thousands with the default locale's
     * separator and print no fraction digits.
     */
    public final DecimalFormat groupingFormat;
    public boolean hasDecimal;
    public boolean isDeleting;
    public final DecimalFormat plainFormat;
    /**
     * Null until the first edit, 0 when no digits remain, and left unchanged when parsing fails.
     */
    public Number paymentAmount;
    /**
     * True only for a non-empty suffix; then each formatted value is followed by a space and the
     * suffix.
     */
    public boolean suffixShown;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public CurrencyInputWatcher(EditText editText, String currencySuffix) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        this.groupingFormat = decimalFormat;
        this.plainFormat = new DecimalFormat("#,###");
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        this.hasDecimal = false;
        this.currencySuffix = currencySuffix;
        if (currencySuffix != null && !currencySuffix.isEmpty()) {
            this.suffixShown = true;
        }
        this.editText = editText;
        editText.setOnKeyListener(new DeleteKeyListener(this));
    }

    public Number getPaymentAmount() {
        return this.paymentAmount;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        try {
            // Removing the watcher keeps its own setText from calling it again; it is added back
            // after the try even when parsing fails.
            this.editText.removeTextChangedListener(this);
            String suffix = this.currencySuffix;
            // text ending in the suffix without its last character means backspace hit the suffix
            if (suffix != null && suffix.length() > 1 && editable.toString().endsWith(suffix.substring(0, suffix.length() - 1))) {
                this.isDeleting = true;
            }
            int lengthBefore = this.editText.getText().length();
            String amountText;
            if (this.isDeleting) {
                // strip the suffix and delete the last digit
                if (suffix != null && suffix.length() > 1) {
                    String shortenedSuffix = suffix.substring(0, suffix.length() - 1);
                    String withoutSuffix = editable.toString().replace(" " + shortenedSuffix, "");
                    if (withoutSuffix.length() > 1) {
                        // Example with suffix "EUR": "1,234 EU" becomes "1,234" and then "1,23",
                        // which parses as 123 and shows as "123 EUR".
                        amountText = withoutSuffix.substring(0, withoutSuffix.length() - 1);
                    } else {
                        // With at most one character left nothing remains, so the amount becomes
                        // "0", which later clears the field.
                        amountText = "0";
                    }
                } else {
                    String trimmed = editable.toString().trim();
                    if (trimmed.length() > 1) {
                        amountText = trimmed.substring(0, trimmed.length() - 1);
                    } else {
                        amountText = "0";
                    }
                }
                this.isDeleting = false;
            } else {
                amountText = editable.toString().replace(" " + suffix, "");
            }
            int selectionStart = this.editText.getSelectionStart();
            // Dropping grouping separators lets parse read the bare digits; a decimal separator
            // stays in the string.
            String digits = amountText.replace(String.valueOf(this.groupingFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");
            if (digits.isEmpty()) {
                this.paymentAmount = 0;
            } else {
                this.paymentAmount = this.groupingFormat.parse(digits);
            }
            // An amount of "0" or empty text clears the field instead of showing 0 with the
            // suffix.
            if (!amountText.equals("0") && !amountText.isEmpty()) {
                String formatted;
                // A rial suffix, matched against the string resource read from the EditText, sends
                // the grouped text through convertToPersianNumber in either branch; otherwise the
                // decimal case uses groupingFormat and the other plainFormat.
                if (this.hasDecimal) {
                    if (suffix != null && suffix.equals(ViewUtilsKt.getString(this.editText, PassengerStringResources.payment_rial_currency, ""))) {
                        formatted = LocaleNumberUtilsKtKt.convertToPersianNumber(this.groupingFormat.format(this.paymentAmount));
                    } else {
                        formatted = this.groupingFormat.format(this.paymentAmount);
                    }
                } else if (suffix != null && suffix.equals(ViewUtilsKt.getString(this.editText, PassengerStringResources.payment_rial_currency, ""))) {
                    formatted = LocaleNumberUtilsKtKt.convertToPersianNumber(this.groupingFormat.format(this.paymentAmount));
                } else {
                    formatted = this.plainFormat.format(this.paymentAmount);
                }
                if (this.suffixShown) {
                    formatted = formatted + " " + suffix;
                }
                // When no instance exists the text is set as formatted; otherwise its digits pass
                // through the current locale's conversion.
                LocaleManager localeManager = LocaleManager.Companion.getInstance();
                this.editText.setText(localeManager != null ? localeManager.changeNumbersBasedOnCurrentLocale(formatted) : formatted);
                // keep the cursor at the same distance from the end of the text
                int selection = this.editText.getText().length() - lengthBefore + selectionStart;
                // Example: 9 characters before, cursor at 5 and 10 after gives 10 - 9 + 5 = 6; an
                // out-of-range result falls back to one before the end.
                if (selection > 0 && selection <= this.editText.getText().length()) {
                    this.editText.setSelection(selection);
                } else {
                    this.editText.setSelection(this.editText.getText().length() - 1);
                }
            } else {
                this.editText.setText("");
            }
        } catch (NumberFormatException | ParseException e) {
            // unparsable input is left as typed
        }
        this.editText.addTextChangedListener(this);
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs before afterTextChanged for the same edit, so hasDecimal reflects the new text when
        // the format is chosen.
        this.hasDecimal = charSequence.toString().contains(String.valueOf(this.groupingFormat.getDecimalFormatSymbols().getDecimalSeparator()));
    }
}
