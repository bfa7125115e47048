/*
 * Wraps an optional loyalty point value from JSON and parcels it with a presence flag so that a
 * null point is kept.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TallanoLoyaltyPreviewPoint(
    @SerializedName("point") val point: Double?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readDouble() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 followed by the double when a point exists, and otherwise writes only 0. The
        // parcel constructor reads the double only after a nonzero flag, so both sides must agree
        // on this layout.
        if (point != null) {
            parcel.writeInt(1)
            parcel.writeDouble(point!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TallanoLoyaltyPreviewPoint> {
        override fun createFromParcel(parcel: Parcel): TallanoLoyaltyPreviewPoint {
            return TallanoLoyaltyPreviewPoint(parcel)
        }

        override fun newArray(size: Int): Array<TallanoLoyaltyPreviewPoint?> {
            return arrayOfNulls(size)
        }
    }

}
