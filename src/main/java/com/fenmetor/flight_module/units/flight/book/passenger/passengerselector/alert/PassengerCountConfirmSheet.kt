package com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.alert

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.fenmetor.flight_module.R
import com.fenmetor.utils.TextUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Asked when fewer passengers are chosen than the search was for: how many of how many, then go on
 * (the listener runs with the sheet as receiver) or go back to choose.
 */
class PassengerCountConfirmSheet(
    context: Context,
    totalPassengers: Int,
    filledPassengers: Int,
    okClickListener: PassengerCountConfirmSheet.() -> Unit
) : BottomSheetDialog(context) {

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = context.getString(
                    R.string.flight_passengers_count_confirm,
                    TextUtils.toPersianNumber(filledPassengers), TextUtils.toPersianNumber(totalPassengers)
                )
            })
            addView(Button(context).apply {
                setText(R.string.flight_confirm_text)
                setOnClickListener { okClickListener() }
            })
            addView(Button(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener { dismiss() }
            })
        })
    }
}
