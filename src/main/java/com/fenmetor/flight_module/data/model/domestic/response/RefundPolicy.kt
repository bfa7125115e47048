/*
 * RefundPolicy holds an airline refund rule deserialized from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel use the same
 * fixed order: the validity flag, three strings, then five doubles. equals compares every field,
 * using compareTo for the doubles.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RefundPolicy(
    @SerializedName("isValid") val isValid: Boolean,
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("airlineCode") val airlineCode: String,
    @SerializedName("bookingClass") val bookingClass: String,
    @SerializedName("p1") val p1: Double,
    @SerializedName("p2") val p2: Double,
    @SerializedName("p3") val p3: Double,
    @SerializedName("p4") val p4: Double,
    @SerializedName("p5") val p5: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RefundPolicy> {
            // Reads must follow the exact order of writeToParcel, because Parcel values are
            // positional.
            override fun createFromParcel(parcel: Parcel) = RefundPolicy(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<RefundPolicy?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The doubles are compared with compareTo, so NaN equals NaN, and 0.0 differs from -0.0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefundPolicy) return false

        return isValid == other.isValid &&
                errorCode == other.errorCode &&
                airlineCode == other.airlineCode &&
                bookingClass == other.bookingClass &&
                p1.compareTo(other.p1) == 0 &&
                p2.compareTo(other.p2) == 0 &&
                p3.compareTo(other.p3) == 0 &&
                p4.compareTo(other.p4) == 0 &&
                p5.compareTo(other.p5) == 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean travels as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isValid) 1 else 0)
        parcel.writeString(errorCode)
        parcel.writeString(airlineCode)
        parcel.writeString(bookingClass)
        parcel.writeDouble(p1)
        parcel.writeDouble(p2)
        parcel.writeDouble(p3)
        parcel.writeDouble(p4)
        parcel.writeDouble(p5)
    }
}
