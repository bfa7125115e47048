/*
 * Keeps a Gregorian day picker's upper bound at the selected month's length whenever the watched
 * picker changes. The month argument decides whether that picker is the year (0) or the month (any
 * other value). Each branch stores the new value in the dialog and recomputes the day limit using
 * the dialog's other stored field. It then copies the day picker's value into the dialog and calls
 * onDateChanged.
 */
package datepicker

import android.widget.NumberPicker
import app.calendar.JalaliCalendar
import cab.tallano.snappuikit.dialog.TallanoDialog2

// month selects the role of monthPicker: 0 for the year picker, otherwise the month picker
class MonthYearChangeListener(
    private val monthPicker: NumberPicker,
    private val dpDialog: TallanoDialog2.GregorianDatePicker,
    private val calendar: JalaliCalendar,
    private val dayPicker: NumberPicker,
    private val month: Int
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        when (month) {
            0 -> {
                if (picker.id == monthPicker.id) {
                    dpDialog.year = newVal
                    // Uses the month already stored in the dialog, so that field must be set
                    // before the year changes.
                    dayPicker.maxValue = calendar.getLengthOfGregorianMonth(dpDialog.month, newVal)
                    // Read after maxValue is set, so the dialog gets the day as the picker holds
                    // it under the new month length.
                    dpDialog.day = dayPicker.value
                    dpDialog.onDateChanged()
                }
            }
            else -> {
                if (picker.id == monthPicker.id) {
                    dpDialog.month = newVal
                    dayPicker.maxValue = calendar.getLengthOfGregorianMonth(newVal, dpDialog.year)
                    dpDialog.day = dayPicker.value
                    dpDialog.onDateChanged()
                }
            }
        }
    }
}
