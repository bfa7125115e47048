/*
 * Extensions for text fields: callbacks after each edit, error display on a TextInputLayout, and
 * input filters that limit length or phone numbers. Filters are set as whole arrays, so the phone
 * limit adds to the existing filters while limitLength replaces all of them.
 */
package app.ui.extensions

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import countrycode.CountryCodeInputFilter

/**
 * Invoke a callback with the editing text when the user changes it.
 */
fun TextInputEditText.afterTextChanged(action: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // A null Editable reaches the callback as the string "null", because Kotlin's toString
            // on a null value gives that text.
            action(editable.toString())
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun TextInputLayout.hideError() {
    this.error = ""
}

fun EditText.limitCellphoneLength(maxLength: Int = 11, vararg countryCodeList: String = arrayOf("+98", "0098", "98")) {
    // The codes are spread into the filter, so a call that passes no codes uses the three default
    // prefixes.
    val phoneInputFilter = CountryCodeInputFilter(maxLength, *countryCodeList)
    // A null filters array is treated as empty, so plus still returns a valid array.
    val alreadyActiveFilters: Array<InputFilter> = this.filters ?: (arrayOf())
    this.filters = alreadyActiveFilters.plus(phoneInputFilter)
}

fun EditText.limitLength(maxLength: Int) {
    val maxLengthFilter = InputFilter.LengthFilter(maxLength)
    // This replaces every earlier filter, including one added by limitCellphoneLength.
    this.filters = arrayOf<InputFilter>(maxLengthFilter)
}

fun TextInputLayout.showErrorWithoutHintAndIcon() {
    // A single space puts the layout into its error state while the visible message stays blank.
    val emptySpaceCharacter = " "
    this.error = emptySpaceCharacter
    this.errorIconDrawable = null

    // The second child is hidden only when the layout has exactly two children; with any other
    // count nothing is hidden.
    if (this.childCount == 2) {
        val hintTextView = this.getChildAt(1)
        hintTextView.gone()
    }
}

/**
 * Invoke a callback with the editing text when the user changes it.
 */
fun EditText.afterTextChanged(action: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            action(editable.toString())
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
