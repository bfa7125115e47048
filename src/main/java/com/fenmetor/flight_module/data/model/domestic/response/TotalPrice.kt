/*
 * TotalPrice parcels its single Double amount. writeToParcel writes it with writeDouble, and the
 * Parcel constructor reads it back with readDouble. CREATOR uses that constructor to rebuild an
 * instance and newArray to make arrays of it.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A flight's price for all its passengers.
 */
data class TotalPrice(
    @SerializedName("amount") val amount: Double
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TotalPrice> {
        override fun createFromParcel(parcel: Parcel): TotalPrice = TotalPrice(parcel)

        override fun newArray(size: Int): Array<TotalPrice?> = arrayOfNulls(size)
    }
}
