/*
 * Copies one picker's new value into a single field of a date dialog and then notifies the dialog.
 * The month argument chooses the target: 0 sets the Jalali year, 1 the Jalali day, and any other
 * value the Gregorian day. Cases 0 and 1 cast the picker to PersianNumberPicker and the dialog to
 * JalaliDatePicker. A mismatched picker or dialog type passed for the chosen case throws
 * ClassCastException.
 */
package datepicker

import android.widget.NumberPicker
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.snapp.snappdialog.custom_views.PersianNumberPicker

// month selects the case: 0 = Jalali year, 1 = Jalali day, otherwise Gregorian day
class PickerChangeListener(private val monthPicker: NumberPicker, private val dpDialog: TallanoDialog2.DatePicker, private val month: Int) :
    NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        when (month) {
            0 -> {
                val yearPicker: PersianNumberPicker = monthPicker as PersianNumberPicker
                val yearDialog: TallanoDialog2.JalaliDatePicker = dpDialog as TallanoDialog2.JalaliDatePicker
                // Compares view ids so that events from other pickers sharing this listener are
                // ignored.
                if (picker.id == yearPicker.id) {
                    yearDialog.year = newVal
                    yearDialog.onDateChanged()
                }
            }
            1 -> {
                val dayPicker: PersianNumberPicker = monthPicker as PersianNumberPicker
                val dDialog: TallanoDialog2.JalaliDatePicker = dpDialog as TallanoDialog2.JalaliDatePicker
                if (picker.id == dayPicker.id) {
                    dDialog.day = newVal
                    dDialog.onDateChanged()
                }
            }
            else -> {
                // No cast is needed for the picker here; only the dialog must be a
                // GregorianDatePicker.
                val dayPicker: NumberPicker = monthPicker
                val gMonthDialog: TallanoDialog2.GregorianDatePicker = dpDialog as TallanoDialog2.GregorianDatePicker
                if (picker.id == dayPicker.id) {
                    gMonthDialog.day = newVal
                    gMonthDialog.onDateChanged()
                }
            }
        }
    }
}
