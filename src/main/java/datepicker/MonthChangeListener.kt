/*
 * Keeps the Jalali day picker's range in step with the month picker: months up to 6 allow 31 days
 * and later months 30, then the dialog's month is updated and notified.
 */
package datepicker

import android.widget.NumberPicker
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.snapp.snappdialog.custom_views.PersianNumberPicker

class MonthChangeListener(private val monthPicker: PersianNumberPicker, private val dayPicker: PersianNumberPicker, private val dpDialog: TallanoDialog2.JalaliDatePicker) :
    NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        if (picker.id == monthPicker.id) {
            if (newVal <= 6) dayPicker.maxValue = 31 else {
                // Reads the day before the maximum is lowered, so moving from month 6 to 7 on day
                // 31 stores day 30.
                if (dayPicker.value == 31) dpDialog.day = 30
                dayPicker.maxValue = 30
            }
            dpDialog.month = newVal
            if (newVal <= 6) dayPicker.maxValue = 31 else {
                if (dayPicker.value == 31) dpDialog.day = 30
                dayPicker.maxValue = 30
            }
            dpDialog.month = newVal
            dpDialog.onDateChanged()
        }
    }
}
