package com.valdetia.passenger.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Calls go through the phone's dialler, with the number filled in. */
object PhoneCaller {
    @JvmStatic
    fun callOnNumber(phoneNumber: String, context: Context) {
        try {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        } catch (e: ActivityNotFoundException) {
            // no dialler on this device
        }
    }
}
