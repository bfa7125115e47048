/*
 * Provides a reusable amount picker for top-up. It offers an editable amount field, three preset
 * chips, fixed-step increase and decrease controls, and a lower bound. The constructor inflates
 * the layout, looks up the child views, attaches the formatting watcher and length filter, and
 * then attaches the click and text listeners. Every way of changing the amount writes text into
 * the field, and the text listener parses that text and then notifies the AmountListener, updates
 * the decrease control and clears the chip selection. getSelectedAmount reads the value back from
 * the field text, not from a stored number.
 */
package cab.snapp.fintech.top_up;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import cab.snapp.extensions.NumberExtensionsKt;
import cab.tallano.fintech.FintechResources;
import cab.snapp.fintech.top_up.util.AmountTextWatcher;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.internal.TextWatcherAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Views are found by id after inflation, and every use of them is guarded by a null check, so a
 * layout without one of them only switches off that feature.
 */
public final class AmountSelectorView extends ConstraintLayout {

    private IxbeFen increaseButton;
    private IxbeFen decreaseButton;
    private EditText amountEditText;
    private ChipGroup presetChipGroup;
    private Chip preset500kChip;
    private Chip preset200kChip;
    private Chip preset100kChip;
    /**
     * Lower bound for the decrease control. Its default is 0 until setMinimumAmount is called; it
     * affects clicks, long clicks and whether decrease is enabled after an edit.
     */
    private long minimumAmount;
    /**
     * Built in setupAmountFormatting from the amount field and the currency label string.
     */
    private AmountTextWatcher amountTextWatcher;

    /**
     * Optional callback. Until setCallBack is called, changes still update the view but nobody is
     * notified.
     */
    private AmountListener amountListener;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AmountSelectorView(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public AmountSelectorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The bits in n choose which arguments fall back to defaults: bit 2 replaces attributeSet with
     * null and bit 4 replaces defStyleAttr with 0. For example, the one-argument constructor
     * passes 6, which gives null and 0, and the two-argument constructor passes 4, which keeps
     * attributeSet and uses 0 for defStyleAttr.
     */
    public AmountSelectorView(Context context, AttributeSet attributeSet, int defStyleAttr, int n, DefaultConstructorMarker marker) {
        this(context, (n & 2) != 0 ? null : attributeSet, (n & 4) != 0 ? 0 : defStyleAttr);
    }

    public AmountSelectorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated and attached to this view before bindViews, because findViewById
        // only finds children that already exist.
        LayoutInflater.from(context).inflate(FintechResources.layout.payment_amount_selector, (ViewGroup) this, true);

        bindViews();
        // Must run after bindViews, since the watcher is built with amountEditText. The formatting
        // watcher is also added before the afterTextChanged listener from setupListeners.
        setupAmountFormatting();
        setupListeners();
    }

    private final void setupListeners() {
        Chip chip = this.preset500kChip;
        if (chip != null) {
            chip.setOnClickListener(view -> onPreset500kClicked(this, view));
        }
        chip = this.preset200kChip;
        if (chip != null) {
            chip.setOnClickListener(view -> onPreset200kClicked(this, view));
        }
        chip = this.preset100kChip;
        if (chip != null) {
            chip.setOnClickListener(view -> onPreset100kClicked(this, view));
        }

        IxbeFen ixbeFen = this.increaseButton;
        if (ixbeFen != null) {
            ixbeFen.setOnClickListener(view -> onIncreaseClicked(this, view));
        }
        ixbeFen = this.decreaseButton;
        if (ixbeFen != null) {
            ixbeFen.setOnClickListener(view -> onDecreaseClicked(this, view));
        }
        ixbeFen = this.decreaseButton;
        if (ixbeFen != null) {
            // A long press on decrease jumps straight to the minimum; a short press steps down by
            // a fixed amount.
            ixbeFen.setOnLongClickListener(view -> onDecreaseLongClicked(this, view));
        }

        EditText editText = this.amountEditText;
        if (editText != null) {
            editText.addTextChangedListener((TextWatcher) new TextWatcherAdapter() {
                public void afterTextChanged(Editable editable) {
                    Intrinsics.checkNotNullParameter(editable, "s");
                    // Runs after every text change, including changes made by setAmount, so typed
                    // input and button presses share one notification path.
                    AmountSelectorView.this.onAmountTextChanged(editable);
                }
            });
        }
    }

    private static final void onPreset500kClicked(AmountSelectorView this$0, View view) {
        // setAmount triggers the text listener first, so the callback receives
        // onAmountEntered(500000) before onPredefinedAmountSelected(500000).
        this$0.setAmount(500_000L);
        AmountListener amountListener = this$0.amountListener;
        if (amountListener != null) {
            amountListener.onPredefinedAmountSelected(500_000L);
        }
    }

    private static final void onPreset200kClicked(AmountSelectorView this$0, View view) {
        this$0.setAmount(200_000L);
        AmountListener amountListener = this$0.amountListener;
        if (amountListener != null) {
            amountListener.onPredefinedAmountSelected(200_000L);
        }
    }

    private static final void onPreset100kClicked(AmountSelectorView this$0, View view) {
        this$0.setAmount(100_000L);
        AmountListener amountListener = this$0.amountListener;
        if (amountListener != null) {
            amountListener.onPredefinedAmountSelected(100_000L);
        }
    }

    private static final void onIncreaseClicked(AmountSelectorView this$0, View view) {
        long current = this$0.getSelectedAmount();
        // Adds a fixed 10000 to the parsed value, so an empty field becomes 10000. There is no
        // upper bound here beyond the field's length filter.
        long newAmount = current + 10_000L;
        this$0.setAmount(newAmount);

        AmountListener amountListener = this$0.amountListener;
        if (amountListener != null) {
            amountListener.onIncreaseByFixedAmountButtonClicked();
        }
    }

    private static final void onDecreaseClicked(AmountSelectorView this$0, View view) {
        long current = this$0.getSelectedAmount();
        Long newAmount = current - 10_000L;
        // If the step goes below the minimum, the value is clamped to the minimum. With a minimum
        // of 50000 and 55000 in the field, 45000 is too low, so 50000 is set. An empty field reads
        // as 0, becomes -10000, and is also clamped.
        if (newAmount.longValue() < this$0.minimumAmount) newAmount = null;
        this$0.setAmount(newAmount != null ? newAmount.longValue() : this$0.minimumAmount);

        AmountListener amountListener = this$0.amountListener;
        if (amountListener != null) {
            amountListener.onDecreaseByFixedAmountButtonClicked();
        }
    }

    private static final boolean onDecreaseLongClicked(AmountSelectorView this$0, View view) {
        this$0.setAmount(this$0.minimumAmount);
        // Returning true consumes the long press, so a normal click is not fired on release and
        // the value is not stepped below the minimum.
        return true;
    }

    private final void onAmountTextChanged(Editable editable) {
        long current = 0L;
        // Text that is not empty but has no digits falls into this branch with an amount of 0,
        // rather than taking the empty-text branch.
        if (editable != null && !(editable.toString().length() == 0)) {
            Long parsedAmount = parseAmount((CharSequence) editable.toString());
            if (parsedAmount != null) current = parsedAmount;

            EditText editText = this.amountEditText;
            if (editText != null) {
                // Moves the cursor to the end of the text, capped at the maximum allowed length,
                // so the position never passes what the length filter permits.
                editText.setSelection(RangesKt.coerceAtMost(editable.toString().length(), getMaximumAllowedLength()));
            }

            AmountListener amountListener = this.amountListener;
            if (amountListener != null) {
                amountListener.onAmountEntered(current);
            }

            IxbeFen ixbeFen = this.decreaseButton;
            if (ixbeFen != null) {
                // Decrease stays enabled only while the amount is strictly above the minimum. An
                // amount equal to the minimum switches it off.
                ixbeFen.setEnabled(current > this.minimumAmount);
            }

            updatePredefinedSelection(current);
            return;
        }

        // Empty or null text: the cursor is reset to 0, decrease is disabled, and listeners
        // receive 0.
        EditText editText = this.amountEditText;
        if (editText != null) {
            editText.setSelection(0);
        }

        IxbeFen ixbeFen = this.decreaseButton;
        if (ixbeFen != null) {
            ixbeFen.setEnabled(false);
        }

        AmountListener amountListener = this.amountListener;
        if (amountListener != null) {
            amountListener.onAmountEntered(0L);
        }
        updatePredefinedSelection(0L);
    }

    private final void setupAmountFormatting() {
        amountTextWatcher = new AmountTextWatcher(amountEditText, getContext().getString(FintechResources.string.payment_rial_currency));

        EditText editText = this.amountEditText;
        if (editText != null) {
            editText.addTextChangedListener((TextWatcher) this.amountTextWatcher);
        }

        // Set input filter for length
        android.text.InputFilter lengthFilter = new InputFilter.LengthFilter(getMaximumAllowedLength());
        android.text.InputFilter[] inputFilterArray = {lengthFilter};
        editText = this.amountEditText;
        if (editText != null) {
            editText.setFilters(inputFilterArray);
        }
    }

    private final void bindViews() {

            preset500kChip = (Chip) findViewById(FintechResources.id.view_amount_selector_set_amount_to_500000_rial_button);
            preset200kChip = (Chip) findViewById(FintechResources.id.view_amount_selector_set_amount_to_200000_rial_button);
            preset100kChip = (Chip) findViewById(FintechResources.id.view_amount_selector_set_amount_to_100000_rial_button);
            increaseButton = (IxbeFen) findViewById(FintechResources.id.view_amount_selector_increase_fixed_amount_button);
            decreaseButton = (IxbeFen) findViewById(FintechResources.id.view_amount_selector_decrease_fixed_amount_button_layout);
            amountEditText = (EditText) findViewById(FintechResources.id.view_amount_selector_amount_to_charge_app_compat_edit_text);
            presetChipGroup = (ChipGroup) findViewById(FintechResources.id.view_amount_selector_chip_group);

    }

    private final int getMaximumAllowedLength() {
        // The limit is the length of the currency label plus 14 characters. For example, a
        // 4-character label gives 18.
        int length = getContext().getString(FintechResources.string.payment_rial_currency).length();
        return length + 14;
    }

    public final void setAmount(long amount) {
        EditText editText = this.amountEditText;
        if (editText != null) {
            // Writes the bare number with no grouping or label, and relies on the attached
            // watchers to format it and to notify listeners.
            editText.setText(String.valueOf(amount));
        }
    }

    public final void setMinimumAmount(long amount) {
        // Only stores the value. The enabled state of decrease is recalculated on the next text
        // change, not here.
        this.minimumAmount = amount;
    }

    public final long getSelectedAmount() {
        String amountText = null;
        EditText editText = this.amountEditText;
        if (editText != null) {
            Editable editable = editText.getText();
            if (editable != null) {
                amountText = ((Object) editable).toString();
            }
        }
        String string = amountText;
        CharSequence amountSequence = amountText;
        // A missing field, null text or empty text all give 0, as does text from which parseAmount
        // takes no digits.
        if (amountSequence == null || amountSequence.length() == 0) {
            return 0L;
        }

        Long parsedAmount = parseAmount((CharSequence) string);
        return parsedAmount != null ? parsedAmount : 0L;
    }

    private final Long parseAmount(CharSequence amountText) {
        // The text is first passed through convertToEnglishNumber and then every non-digit
        // character is dropped, so separators and the currency label are stripped. For example,
        // "12,000 Rial" becomes "12000" and is parsed as 12000.
        CharSequence englishDigitsText = NumberExtensionsKt.convertToEnglishNumber(amountText.toString());
        StringBuilder digitsOnly = new StringBuilder(englishDigitsText.length());
        int length = englishDigitsText.length();

        int j = 0;
        while (j < length) {
            char character = englishDigitsText.charAt(j);
            ++j;
            if (Character.isDigit(character)) {
                digitsOnly.append(character);
            }
        }
        CharSequence ch = (CharSequence) digitsOnly.toString();
        Intrinsics.checkNotNullExpressionValue(ch, "sb.toString()");
        // Returns null instead of parsing when no digits remain; callers treat that as 0.
        if (ch.length() == 0) {
            return null;
        }
        String string = digitsOnly.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return Long.parseLong(string);
    }

    public final void setCallBack(AmountListener callBack) {
        // A null callback throws at once instead of clearing the listener, so there is no way to
        // remove the listener through this method.
        Intrinsics.checkNotNullParameter(callBack, "callback");
        this.amountListener = callBack;
    }

    public final void setOnAmountFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        Intrinsics.checkNotNullParameter(onFocusChangeListener, "onFocusChangeListener");
        EditText editText = this.amountEditText;
        if (editText != null) {
            editText.setOnFocusChangeListener(onFocusChangeListener);
        }
    }

    private final void updatePredefinedSelection(long amount) {
        // This only clears the selection for amounts that are not presets. It never checks a chip,
        // so a chip that is already checked stays checked when its amount is reached.
        boolean isPredefinedAmount = amount == 500_000L
                || amount == 200_000L
                || amount == 100_000L;
        if (!isPredefinedAmount) {
            clearPredefinedSelection();
        }
    }

    public final void clearPredefinedSelection() {
        ChipGroup chipGroup = this.presetChipGroup;
        if (chipGroup != null) {
            chipGroup.clearCheck();
        }
    }

    public final void setDecrementButtonEnabled(boolean enabled) {
        IxbeFen ixbeFen = this.decreaseButton;
        if (ixbeFen != null) {
            ixbeFen.setEnabled(enabled);
        }
    }

    public final void setIncrementButtonEnabled(boolean enabled) {
        IxbeFen ixbeFen = this.increaseButton;
        if (ixbeFen != null) {
            ixbeFen.setEnabled(enabled);
        }
    }

    public final void disableEnterCustomAmount() {
        EditText editText = this.amountEditText;
        if (editText != null) {
            // Stops the soft keyboard from opening on focus and hides the cursor; the presets and
            // the step controls can still change the amount.
            editText.setShowSoftInputOnFocus(false);
        }
        editText = this.amountEditText;
        if (editText != null) {
            editText.setCursorVisible(false);
        }
    }

    public final void enableEnterCustomAmount() {
        EditText editText = this.amountEditText;
        if (editText != null) {
            editText.setShowSoftInputOnFocus(true);
        }
        editText = this.amountEditText;
        if (editText != null) {
            editText.setCursorVisible(true);
        }
    }

    public final void setPredefinedAmountsVisibility(int visibility) {
        ChipGroup chipGroup = this.presetChipGroup;
        if (chipGroup != null) {
            chipGroup.setVisibility(visibility);
        }
    }

    public interface AmountListener {
        void onAmountEntered(long j);

        void onIncreaseByFixedAmountButtonClicked();

        void onDecreaseByFixedAmountButtonClicked();

        void onPredefinedAmountSelected(long j);
    }
}
