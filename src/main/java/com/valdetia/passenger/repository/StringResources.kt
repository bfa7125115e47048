package com.valdetia.passenger.repository

import android.content.Context
import androidx.annotation.StringRes
import com.valdetia.passenger.KoinHolder

/** The module's strings, from the context that the module's Koin holds. */
object StringResources {
    @JvmStatic
    fun strRes(@StringRes id: Int, vararg args: Any): String =
        KoinHolder.koinApplication.koin.get<Context>().getString(id, *args)
}

/** A string of the module, formatted with [args]. */
fun strRes(@StringRes id: Int, vararg args: Any): String = StringResources.strRes(id, *args)

/** The string of this resource id. */
@JvmName("strResOf")
fun @receiver:StringRes Int.strRes(vararg args: Any): String = StringResources.strRes(this, *args)
