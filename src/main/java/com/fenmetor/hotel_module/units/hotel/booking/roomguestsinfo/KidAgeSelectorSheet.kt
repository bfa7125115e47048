/*
 * Builds its whole content in init: a title and one button per age inside a scroll view. A tap
 * closes the sheet and then calls the listener set through setOnAgeSelected.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.fenmetor.hotel_module.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The sheet where a child's age is picked, from 0 up to the hotel's child age; picking one hands it
 * on and closes the sheet.
 */
class KidAgeSelectorSheet(context: Context, childAge: Int) : BottomSheetDialog(context) {

    /**
     * A no-op until set; the buttons read it at tap time, so setting it after construction takes
     * effect.
     */
    private var onAgeSelected: (Int) -> Unit = {}

    fun setOnAgeSelected(listener: (Int) -> Unit) {
        onAgeSelected = listener
    }

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val ages = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.hotel_kid_age_title) })
            // Inclusive range: childAge 12 gives 13 buttons, 0 to 12; a negative childAge gives
            // none.
            for (age in 0..childAge) {
                addView(Button(context).apply {
                    text = age.toString()
                    setOnClickListener {
                        dismiss()
                        onAgeSelected(age)
                    }
                })
            }
        }
        setContentView(ScrollView(context).apply { addView(ages) })
    }
}
