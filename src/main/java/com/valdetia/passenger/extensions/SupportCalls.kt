package com.valdetia.passenger.extensions

import android.content.Context
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.util.AppPreferences
import com.valdetia.passenger.util.PhoneCaller

/** Opens the dialler on the support number that the customer's config gives. */
fun dialSupport(context: Context) {
    KoinHolder.koin.get<AppPreferences>().config?.support?.phone?.let { PhoneCaller.callOnNumber(it, context) }
}
