package com.valdetia.passenger.repository

import android.os.Parcel

/** A boolean in a parcel, written as 1 or 0. */
object ParcelUtils {
    @JvmStatic
    fun readBool(source: Parcel): Boolean = source.readInt() != 0

    @JvmStatic
    fun writeBool(dest: Parcel, value: Boolean) = dest.writeInt(if (value) 1 else 0)
}
