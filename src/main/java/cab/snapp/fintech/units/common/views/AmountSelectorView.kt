/*
 * A ConstraintLayout that inflates an amount field, three suggestion chips and increase and
 * decrease buttons, then reports typed amounts through Callback. Each edit passes through
 * CurrencyInputWatcher and a length filter. afterTextChanged then parses the digits with
 * parseAmount and calls onAmountEntered. It also enables decrease only above minimumAmount and
 * clears the chip check when the amount matches no suggestion. Chip and button clicks go to
 * AmountSelectorClickListener with indexes 0 to 4. Declaration order matters: inflation runs
 * before the findViewById initializers, and the second init block runs after them.
 */
package cab.snapp.fintech.units.common.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.amount.AmountSelectorClickListener
import currency.CurrencyFormatter
import app.payment.input.CurrencyInputWatcher
import app.res4.LayoutIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.res4.ResourceIds
import app.ui.extensions.convertToEnglishNumber
import cab.tallano.snappuikit.IxbeFen
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class AmountSelectorView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyle) {
        companion object {
            /**
             * Keeps only digits after number conversion, so "1,500,000" plus a currency label
             * gives 1500000, while text without digits gives null.
             */
            @JvmStatic
            fun parseAmount(text: String): Long? {
                return text.convertToEnglishNumber()
                    .filter { it.isDigit() }
                    .toString()
                    .ifEmpty { null }
                    ?.toLong()
            }
        }

        // Default suggestions shown on the chips until setSuggestionsAmount replaces them;
        // onAmountTextChanged compares typed amounts against these three.
        @JvmField internal var firstAmount: Long = 500000
        @JvmField internal var secondAmount: Long = 800000
        @JvmField internal var thirdAmount: Long = 1500000
        // Used only to enable the decrease button and for the long-press reset; typed amounts
        // below it are still accepted and reported.
        @JvmField var minimumAmount: Long = 0
        @JvmField var selectedChipMetricValue: String? = null

        // The currency label length plus 14 leaves room for digits and separators. This keeps the
        // digit count far below the 19 digits a Long can hold, so parseAmount cannot overflow on
        // typed input. It is re-read from resources on each access.
        private val maximumAllowedLength: Int
            get() = context.getString(PaymentStrings.payment_rial_currency).length + 14

        // Must stay above the view properties below, because Kotlin runs initializers in
        // declaration order and findViewById would find nothing before inflation.
        init {
            LayoutInflater.from(context).inflate(LayoutIds.payment_amount_selector, this)
        }

        private val thirdChip =
            findViewById<Chip>(ResourceIds.view_amount_selector_third_button)
        private val secondChip =
            findViewById<Chip>(ResourceIds.view_amount_selector_second_button)
        private val firstChip =
            findViewById<Chip>(ResourceIds.view_amount_selector_first_button)

        private val increaseButton =
            findViewById<IxbeFen>(ResourceIds.view_amount_selector_increase_fixed_amount_button)

        private val decreaseButton =
            findViewById<IxbeFen>(ResourceIds.view_amount_selector_decrease_fixed_amount_button_layout)

        private val amountEditText =
            findViewById<EditText>(ResourceIds.view_amount_selector_amount_to_charge_app_compat_edit_text)

        private val predefinedChipGroup = findViewById<ChipGroup>(ResourceIds.view_amount_selector_chip_group)

        @JvmField internal var callback: Callback? = null

        // Blank text gives 0, and so does text without digits; for example, "abc" gives 0.
        val selectedAmount: Long
            get() {
                val string = amountEditText?.text?.toString()
                if (string.isNullOrBlank()) {
                    return 0
                }
                return parseAmount(string) ?: 0
            }

        init {
            val currencyInputWatcher =
                CurrencyInputWatcher(amountEditText, context.getString(PaymentStrings.payment_rial_currency))
            amountEditText?.addTextChangedListener(currencyInputWatcher)
            // Computed once, since the getter re-reads the string resource each time.
            val maximumAllowedLengthWithFormatChars = maximumAllowedLength
            val amountInputFilters: Array<InputFilter> =
                arrayOf(
                    InputFilter.LengthFilter(maximumAllowedLengthWithFormatChars),
                )
            amountEditText?.filters = amountInputFilters
            // The index tells the shared listener class which control fired: 0, 1 and 2 for the
            // third, second and first chips, 3 for increase, 4 for decrease.
            thirdChip?.setOnClickListener(
                AmountSelectorClickListener(
                    this,
                    0,
                ),
            )
            secondChip?.setOnClickListener(AmountSelectorClickListener(this, 1))
            firstChip?.setOnClickListener(AmountSelectorClickListener(this, 2))
            increaseButton?.setOnClickListener(
                AmountSelectorClickListener(this, 3),
            )
            decreaseButton?.setOnClickListener(
                AmountSelectorClickListener(this, 4),
            )
            // A long press on the decrease button resets the amount to its minimum.
            decreaseButton?.setOnLongClickListener {
                setAmount(minimumAmount)
                true
            }
            // Registered after the currency watcher, so this one is the second listener on the
            // field.
            amountEditText?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        onAmountTextChanged(s)
                    }
                },
            )

            // Both descriptions are built once, from the amount present at construction, and are
            // not refreshed on later edits.
            decreaseButton?.contentDescription =
                context.getString(
                    PaymentStrings.description_action_minus,
                    CurrencyFormatter.formatWithCurrency(context, selectedAmount + 100000),
                )
            increaseButton?.contentDescription =
                context.getString(
                    PaymentStrings.description_action_plus,
                    CurrencyFormatter.formatWithCurrency(context, selectedAmount - 100000),
                )
            // Writes the default amounts onto the chip labels.
            setSuggestionsAmount(Triple(firstAmount, secondAmount, thirdAmount))
        }

        // Decreasing stays possible only while the entered amount is above the minimum
        private fun onAmountTextChanged(editable: Editable?) {
            // With minimumAmount 500000, text parsing to 500000 disables decrease, because the
            // check is strictly greater; 800000 equals secondAmount, so the chip stays checked.
            if (editable != null && editable.toString().isNotEmpty()) {
                val amount = parseAmount(editable.toString()) ?: 0
                // Keeps the cursor at the end of the text, capped at the filter length.
                amountEditText?.setSelection(editable.toString().length.coerceAtMost(maximumAllowedLength))
                callback?.onAmountEntered(amount)
                decreaseButton?.isEnabled = amount > minimumAmount
                if (amount != thirdAmount && amount != secondAmount && amount != firstAmount) {
                    clearPredefinedSelection()
                }
            } else {
                // Empty text reports 0 and disables decrease; the chip check survives only if some
                // suggestion equals 0.
                amountEditText?.setSelection(0)
                decreaseButton?.isEnabled = false
                callback?.onAmountEntered(0)
                if (0L != thirdAmount && 0L != secondAmount && 0L != firstAmount) {
                    clearPredefinedSelection()
                }
            }
        }

        fun clearPredefinedSelection() {
            predefinedChipGroup?.clearCheck()
        }

        // Stops the keyboard from opening on focus and hides the cursor; the filters and
        // editability stay as they are.
        fun disableEnterCustomAmount() {
            amountEditText?.showSoftInputOnFocus = false
            amountEditText?.isCursorVisible = false
        }

        fun enableEnterCustomAmount() {
            amountEditText?.showSoftInputOnFocus = true
            amountEditText?.isCursorVisible = true
        }

        // Writing the text runs the registered watchers, so onAmountEntered fires and the decrease
        // state updates as for typed input.
        fun setAmount(amount: Long) {
            amountEditText?.setText(amount.toString())
        }

        fun setCallBack(callback: Callback) {
            this.callback = callback
        }

        fun setDecrementButtonEnabled(isEnable: Boolean) {
            decreaseButton?.isEnabled = isEnable
        }

        fun setIncrementButtonEnabled(isEnable: Boolean) {
            increaseButton?.isEnabled = isEnable
        }

        fun setOnAmountFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener) {
            amountEditText?.onFocusChangeListener = onFocusChangeListener
        }

        fun setPredefinedAmountsVisibility(visibility: Int) {
            predefinedChipGroup?.visibility = visibility
        }

        // Stores the values used by onAmountTextChanged comparisons and relabels the chips; the
        // current chip check is not re-evaluated.
        internal fun setSuggestionsAmount(amounts: Triple<Long, Long, Long>) {
            firstAmount = amounts.first
            secondAmount = amounts.second
            thirdAmount = amounts.third
            thirdChip?.text = CurrencyFormatter.formatWithCurrency(context, thirdAmount)
            secondChip?.text = CurrencyFormatter.formatWithCurrency(context, secondAmount)
            firstChip?.text = CurrencyFormatter.formatWithCurrency(context, firstAmount)
        }

        // Every method has an empty default, so implementers override only what they need; this
        // class itself calls only onAmountEntered.
        interface Callback {
            fun onDecreaseByFixedAmountButtonClicked() {}

            fun onIncreaseByFixedAmountButtonClicked() {}

            fun onPredefinedAmountSelected(amount: Long) {}

            fun onAmountEntered(amount: Long) {}
        }
    }
