package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor

import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.ui.widgets.STEditText
import com.fenmetor.ui.widgets.switcher.STSwitcher
import com.fenmetor.ui.widgets.switcher.getSelected
import com.fenmetor.utils.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * What the passenger editor's two pages share: a field with its label, value and check, the
 * passenger's title on a two-way switcher, and the check of all fields before a save.
 */
object PassengerForm {

    fun field(view: STEditText, label: String, value: String?, check: (String) -> Boolean = { it.isNotBlank() }) {
        view.setTextLabel(label)
        view.setErrorText(view.context.getString(R.string.flight_passenger_required))
        view.setValidator { it.isNotBlank() && check(it.trim()) }
        if (value != null && view.getText().isEmpty()) view.setText(value)
    }

    fun title(view: STSwitcher, passenger: Passenger?) {
        view.setFirstText(view.context.getString(R.string.flight_passenger_mr))
        view.setSecondText(view.context.getString(R.string.flight_passenger_mrs))
        if (view.getSelected() == null) view.setSelected(if (passenger?.title == "MRS") 1 else 0)
    }

    fun titleOf(view: STSwitcher): String = if (view.getSelected() == 1) "MRS" else "MR"

    fun text(view: STEditText): String = (TextUtils.toLatinNumbers(view.getText()) ?: "").trim()

    /** Shows the errors of every field from now on; true when all are valid. */
    fun validate(fields: List<STEditText>): Boolean {
        fields.forEach { it.setTriggerValidation(true) }
        return fields.all { it.isValid }
    }

    fun isLatin(text: String): Boolean = text.all { it in 'a'..'z' || it in 'A'..'Z' || it == ' ' }

    /** A Gregorian day as yyyy-MM-dd, as the server keeps birth and expiry dates. */
    fun isDate(text: String): Boolean = try {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(text) != null && text.length == 10
    } catch (e: ParseException) {
        false
    }
}
