package com.valdetia.passenger.util

import android.content.Context
import com.valdetia.passenger.R
import java.text.NumberFormat
import java.util.Locale

/** Amounts in rials, as the server counts them, told in tomans (ten rials), as customers say them. */
class PriceConverter(private val context: Context) {
    fun convertToToman(rials: Long): String =
        context.getString(R.string.box_amount_in_toman, NumberFormat.getNumberInstance(Locale.US).format(rials / 10))
}
