package com.fenmetor.hotel_module.units.hotel.booking.availability

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.fenmetor.hotel_module.units.hotel.booking.availability.model.AvailabilityDialogData
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The sheet that tells why a room can't be booked (its data's title and message); its button
 * closes it and tells the data's button observers that it was tapped.
 */
class AvailabilityDialog(context: Context) : BottomSheetDialog(context) {

    private val padding = (16 * context.resources.displayMetrics.density).toInt()

    fun setUp(data: AvailabilityDialogData) {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = data.title
                textSize = 18f
            })
            addView(TextView(context).apply {
                text = data.message
                setPadding(0, padding, 0, padding)
            })
            addView(Button(context).apply {
                text = data.buttonA.text
                setOnClickListener {
                    dismiss()
                    data.buttonA.clickObservable.set(!data.buttonA.clickObservable.get())
                }
            })
        })
    }
}
