package com.valdetia.passenger.repository

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** Bundles of arguments, and copies of parcelable models. */
object BundleUtils {

    /** [bundle] with [value] put under [key]. */
    @JvmStatic
    fun put(bundle: Bundle, key: String, value: Serializable): Bundle = bundle.apply { putSerializable(key, value) }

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
