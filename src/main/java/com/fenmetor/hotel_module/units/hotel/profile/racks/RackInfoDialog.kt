package com.fenmetor.hotel_module.units.hotel.profile.racks

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.HotelRackInfo
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The sheet that tells what the hotel's rack is: its title and that its rooms are booked for the
 * rack's set stay and price.
 */
class RackInfoDialog(context: Context, rack: HotelRackInfo) : BottomSheetDialog(context) {
    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = context.getString(R.string.hotel_rack_info, rack.title) })
            addView(Button(context).apply {
                text = context.getString(android.R.string.ok)
                setOnClickListener { dismiss() }
            })
        })
    }
}
