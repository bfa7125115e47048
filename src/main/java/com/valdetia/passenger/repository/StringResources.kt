package com.valdetia.passenger.repository

import android.content.Context
import androidx.annotation.StringRes
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.R

/** The module's strings, from the context that the module's Koin holds. */
object StringResources {
    @JvmStatic
    fun strRes(@StringRes id: Int, vararg args: Any): String =
        KoinHolder.koinApplication.koin.get<Context>().getString(id, *args)

    /** The ordinal word of a terminal's index (2 the second, ...); past the fifth, "next". */
    @JvmStatic
    @StringRes
    fun toOrdinalStringResource(index: Int): Int = when (index) {
        2 -> R.string.box_ordinal_second
        3 -> R.string.box_ordinal_third
        4 -> R.string.box_ordinal_fourth
        5 -> R.string.box_ordinal_fifth
        else -> R.string.box_ordinal_next
    }
}

/** A string of the module, formatted with [args]. */
fun strRes(@StringRes id: Int, vararg args: Any): String = StringResources.strRes(id, *args)

/** The string of this resource id. */
@JvmName("strResOf")
fun @receiver:StringRes Int.strRes(vararg args: Any): String = StringResources.strRes(this, *args)
