package com.valdetia.passenger.repository

import android.content.Context
import android.view.View
import cab.tallano.display.KeyboardHelper
import com.valdetia.passenger.R
import com.valdetia.passenger.util.PhoneUtils

/** The forms' checks of a typed number (see [PhoneUtils]). */
fun String?.isValidPhoneNumber(): Boolean = PhoneUtils.isValidPhoneNumber(this)

fun String?.isValidCityPhoneNumber(): Boolean = PhoneUtils.isValidCityPhoneNumber(this)

fun String?.normalizePhone(): String? = PhoneUtils.normalizePhone(this)

/** Hides the soft keyboard that [view]'s window shows. */
fun hideKeyboard(view: View) = KeyboardHelper.hideKeyboard(view.context, view)

/** The name of the order's terminal at [index]: the origin, the destination, then the second, third ... one. */
fun toTerminalName(index: Int, context: Context): String? = when (index) {
    0 -> context.getString(R.string.box_origin)
    1 -> context.getString(R.string.box_destination)
    else -> context.getString(R.string.box_destination_n, context.getString(StringResources.toOrdinalStringResource(index)))
}
