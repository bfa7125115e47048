package com.valdetia.passenger.repository

import android.os.Parcel
import android.os.Parcelable

/** Copies of parcelable models. */
object BundleUtils {

    /** A copy made by writing the item to a parcel and reading it back with its creator. */
    @JvmStatic
    fun <T : Parcelable> shallowCopy(item: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        return try {
            item.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
