package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The hotel discount that a flight purchase earned (PurchaseItem.crossSellingDiscount): present
 * or not. Its details are read by the after-payment cross-selling view, which is not in the tree;
 * they are added with it.
 */
class CrossSellingDiscount() : Parcelable {

    constructor(@Suppress("UNUSED_PARAMETER") parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CrossSellingDiscount> {
        override fun createFromParcel(parcel: Parcel): CrossSellingDiscount = CrossSellingDiscount(parcel)

        override fun newArray(size: Int): Array<CrossSellingDiscount?> = arrayOfNulls(size)
    }
}
