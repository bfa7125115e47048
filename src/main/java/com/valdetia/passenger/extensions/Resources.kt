package com.valdetia.passenger.extensions

import android.content.Context
import androidx.annotation.StringRes
import com.valdetia.passenger.KoinHolder

/** A string of the module, in the locale of the module's context. */
fun strRes(@StringRes id: Int, vararg args: Any): String =
    KoinHolder.koinApplication.koin.get<Context>().getString(id, *args)
