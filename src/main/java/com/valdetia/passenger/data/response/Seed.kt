package com.valdetia.passenger.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One seed of an experiment. The module parcels experiments but reads nothing of their seeds,
 * so a seed carries no fields.
 */
class Seed() : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Seed> = object : Parcelable.Creator<Seed> {
            override fun createFromParcel(source: Parcel): Seed = Seed()
            override fun newArray(size: Int): Array<Seed?> = arrayOfNulls(size)
        }
    }
}
