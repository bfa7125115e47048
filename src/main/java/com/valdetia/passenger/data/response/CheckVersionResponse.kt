/*
 * Wraps an optional CheckVersionData with four status strings and writes the nested data inline
 * into the same Parcel, so the reader must consume it right after its flag and before the strings.
 */
package com.valdetia.passenger.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckVersionResponse(
    @SerializedName("data")
    val data: CheckVersionData?,
    @SerializedName("api_status")
    var apiStatus: String? = "",
    @SerializedName("key")
    var key: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("status_code")
    var statusCode: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (data != null) 1 else 0)
        // Going through data's own writeToParcel keeps the bytes exactly as
        // CheckVersionData.CREATOR reads them; a null data writes only the 0 flag.
        data?.writeToParcel(parcel, flags)
        parcel.writeString(apiStatus)
        parcel.writeString(key)
        parcel.writeString(message)
        parcel.writeString(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckVersionResponse> {
        override fun createFromParcel(parcel: Parcel): CheckVersionResponse {
            // Arguments are evaluated in order, matching the write sequence: flag and nested data
            // first, then apiStatus, key, message and statusCode.
            return CheckVersionResponse(
                parcel.readInt().let { if (it == 0) null else CheckVersionData.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckVersionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
