/*
 * Lays out three equally wide PersianNumberPicker columns in a row. Their default ranges are 0–23,
 * 0–59 and 0–59. Callers can replace any column's range with a list of strings and attach one
 * value-change listener per column. The row is forced to left-to-right so the column order stays
 * the same under RTL layouts.
 */
package cab.snapp.snappuikit.picker

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.NumberPicker
import cab.snapp.snappdialog.custom_views.PersianNumberPicker

class ValuePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs) {

    private val firstPicker: PersianNumberPicker
    private val secondPicker: PersianNumberPicker
    private val thirdPicker: PersianNumberPicker
    /**
     * NumberPicker holds one listener, so each call replaces the previous one.
     */
    fun onFirstPickerChangedListener(listener: NumberPicker.OnValueChangeListener) {
        firstPicker.setOnValueChangedListener(listener)
    }

    fun onSecondPickerChangedListener(listener: NumberPicker.OnValueChangeListener) {
        secondPicker.setOnValueChangedListener(listener)
    }

    fun onThirdPickerChangedListener(listener: NumberPicker.OnValueChangeListener) {
        thirdPicker.setOnValueChangedListener(listener)
    }

    fun submitListForFirstPicker(data: List<String>) {
        populatePicker(data, firstPicker)
    }

    fun submitListForSecondPicker(data: List<String>) {
        populatePicker(data, secondPicker)
    }

    fun submitListForThirdPicker(data: List<String>) {
        populatePicker(data, thirdPicker)
    }

    private companion object {
        /**
         * A three-item list gives a range of 0 to 2. The value reported to listeners is the index
         * into the list.
         */
        private fun populatePicker(data: List<String>, picker: PersianNumberPicker) {
            // Displayed values are cleared first so the old array never has to fit the new range.
            // An empty list shows one blank value, as NumberPicker rejects a maxValue of -1.
            val values = data.ifEmpty { listOf("") }
            picker.displayedValues = null
            picker.minValue = 0
            picker.maxValue = values.size - 1

            picker.displayedValues = values.toTypedArray()
        }
    }

    init {
        orientation = HORIZONTAL
        layoutDirection = LAYOUT_DIRECTION_LTR
        // defStyleAttr is passed as a theme resource for the wrapper, so the pickers are styled by
        // it. This local context shadows the constructor's context.
        val context = ContextThemeWrapper(context, defStyleAttr)

        firstPicker = PersianNumberPicker(context).apply {
            minValue = 0
            maxValue = 23
        }
        secondPicker = PersianNumberPicker(context).apply {
            minValue = 0
            maxValue = 59
        }
        thirdPicker = PersianNumberPicker(context).apply {
            minValue = 0
            maxValue = 59
        }

        // Blocking descendant focus keeps a tap from focusing the picker's text field for typing.
        firstPicker.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        secondPicker.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        thirdPicker.descendantFocusability = FOCUS_BLOCK_DESCENDANTS

        // A width of 0 with weight 1 splits the row into thirds. All three children share this one
        // params object.
        val layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }
        addView(firstPicker, layoutParams)
        addView(secondPicker, layoutParams)
        addView(thirdPicker, layoutParams)
    }
}
