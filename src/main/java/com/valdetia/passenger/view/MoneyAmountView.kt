package com.valdetia.passenger.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An amount of money typed in, or stepped up and down; it tells each change to its listener. */
class MoneyAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var listener: ((Long) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                listener?.invoke(amount)
            }
        })
    }

    /** The amount shown (the digits typed), 0 when there are none. */
    var amount: Long
        get() = text?.filter { it.isDigit() }?.toString()?.toLongOrNull() ?: 0L
        set(value) = setText(value.toString())

    /** The amount moved by [delta], never below 0. */
    fun changeAmountBy(delta: Int) {
        amount = (amount + delta).coerceAtLeast(0L)
    }

    fun setMoneyAmountChangedListener(listener: (Long) -> Unit) {
        this.listener = listener
    }
}
