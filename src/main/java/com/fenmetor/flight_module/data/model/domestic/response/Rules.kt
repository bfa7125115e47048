/*
 * Holds one refund rule, made of a text and an optional percent, which Gson can read and a Parcel
 * can carry.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rules(
    @SerializedName("text") val text: String?,
    @SerializedName("percent") val percent: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // A 1/0 presence flag comes before percent so that null survives the round trip. For
        // percent 30 the parcel holds 1 then 30, and for null it holds only 0; the constructor
        // reads the second int only after it sees a nonzero flag.
        parcel.writeInt(if (percent != null) 1 else 0)
        percent?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rules> {
        override fun createFromParcel(parcel: Parcel): Rules {
            return Rules(parcel)
        }

        override fun newArray(size: Int): Array<Rules?> {
            return arrayOfNulls(size)
        }
    }

}
