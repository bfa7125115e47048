/*
 * Holds fields mapped from JSON keys and flattens them into a Parcel in the fixed order
 * nextAppUrl, nextAppVersion, isAppVersionSupported, message, which createFromParcel reads back in
 * the same order; CheckVersionResponse embeds this layout inside its own.
 */
package com.valdetia.passenger.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckVersionData(
    @SerializedName("nextAppUrl")
    val nextAppUrl: String?,
    @SerializedName("nextAppVersion")
    var nextAppVersion: Int? = 0,
    @SerializedName("isAppVersionSupported")
    var isAppVersionSupported: Boolean? = false,
    @SerializedName("message")
    var message: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nextAppUrl)
        // Each nullable number or flag gets a presence int and then, only when non-null, its
        // value, so null survives the round trip.
        parcel.writeInt(if (nextAppVersion != null) 1 else 0)
        nextAppVersion?.let { parcel.writeInt(it) }
        parcel.writeInt(if (isAppVersionSupported != null) 1 else 0)
        // The Boolean is stored as an int, 1 for true and 0 for false; on read any nonzero value
        // becomes true.
        isAppVersionSupported?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckVersionData> {
        override fun createFromParcel(parcel: Parcel): CheckVersionData {
            return CheckVersionData(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckVersionData?> {
            return arrayOfNulls(size)
        }
    }
}
