/*
 * A vertical LinearLayout built in code that holds a label, an EditText and an error line, all
 * driven by one text watcher. On each edit the text is first rewritten into Persian digits when
 * that mode is on, then validated, then passed to every added text listener. Those listeners are
 * how two-way binding learns that text and validity have changed.
 */
package com.fenmetor.ui.widgets

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.fenmetor.utils.TextUtils

/**
 * The modules' text field: a label, the field and an error line. Its validator judges the text;
 * once validation is triggered (or the text is edited after that) an invalid text shows the error.
 * With allPersianNumber the digits typed are shown in Persian.
 */
class STEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context)
    val editText = EditText(context)
    private val error = TextView(context).apply { visibility = View.GONE }
    /**
     * A null validator counts every text as valid.
     */
    private var validator: ((String) -> Boolean)? = null
    private var allPersianNumber = false
    /**
     * Nothing here sets this back to false; until it is set, an invalid text makes isValid false
     * but shows no error.
     */
    private var triggered = false
    private val textListeners = mutableListOf<() -> Unit>()

    var isValid = false
        private set

    init {
        orientation = VERTICAL
        addView(label)
        addView(editText)
        addView(error)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (allPersianNumber) {
                    val persian = TextUtils.toPersianNumber(s.toString()) ?: ""
                    // Setting the converted text fires this watcher again. That second pass finds
                    // nothing left to convert, so it validates and notifies, and listeners hear
                    // each converted edit once. setSelection puts the caret back at the end of the
                    // new text.
                    if (persian != s.toString()) {
                        editText.setText(persian)
                        editText.setSelection(persian.length)
                        return
                    }
                }
                validate()
                textListeners.forEach { it() }
            }
        })
    }

    fun setTextLabel(text: String?) {
        label.text = text
    }

    fun setErrorText(text: String?) {
        error.text = text
    }

    fun setValidator(validator: ((String) -> Boolean)?) {
        this.validator = validator
        // Revalidates at once, so isValid matches the current text under the new rule.
        validate()
    }

    fun setAllPersianNumber(allPersianNumber: Boolean) {
        this.allPersianNumber = allPersianNumber
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    fun setImeOption(option: Int) {
        editText.imeOptions = option
    }

    fun setMaxLength(length: Int) {
        // Replaces any filters already on the field with this single length filter.
        editText.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setText(text: String?) {
        // Skipped when the text is unchanged, so a binding that writes back the value it just read
        // does not fire the watcher again.
        if (text != getText()) editText.setText(text)
    }

    fun getText(): String = editText.text.toString()

    /** Shows the error of an invalid text from now on. */
    fun setTriggerValidation(trigger: Boolean) {
        if (trigger) {
            triggered = true
            validate()
        }
    }

    fun addTextListener(listener: () -> Unit) {
        textListeners.add(listener)
    }

    private fun validate() {
        // The validator always sees Latin digits, whatever digits are shown; a null conversion is
        // judged as an empty text.
        isValid = validator?.invoke(TextUtils.toLatinNumbers(getText()) ?: "") ?: true
        error.visibility = if (triggered && !isValid) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("textAttrChanged")
fun textListener(view: STEditText, listener: InverseBindingListener?) {
    listener?.let { view.addTextListener { it.onChange() } }
}

@InverseBindingAdapter(attribute = "text")
fun getText(view: STEditText): String = view.getText()

@BindingAdapter("validityAttrChanged")
fun validityListener(view: STEditText, listener: InverseBindingListener?) {
    // Also notifies once straight away, so the bound validity picks up the current isValid before
    // any edit.
    listener?.let { view.addTextListener { it.onChange() }; it.onChange() }
}

@InverseBindingAdapter(attribute = "validity")
fun getValidity(view: STEditText): Boolean = view.isValid

/**
 * A value bound into the view is ignored; validity flows only from the view to the binding.
 */
@BindingAdapter("validity")
@Suppress("UNUSED_PARAMETER")
fun setValidity(view: STEditText, valid: Boolean) {
}
