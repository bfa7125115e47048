/*
 * Carries a refund policy that Gson parses from the JSON keys isValid, rules and support, and
 * moves it between Android components as a Parcel. The parcel constructor must read values in
 * exactly the order writeToParcel writes them: the validity flag, the rule count, each rule, then
 * the support string.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RefundPolicy2(
    @SerializedName("isValid") val isValid: Boolean,
    @SerializedName("rules") val rules: List<Rules> = listOf(),
    @SerializedName("support") val support: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        // rules are written as a count followed by each rule without a null marker
        List(parcel.readInt()) { Rules.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as the int 1 or 0, and the constructor turns any nonzero value
        // back into true.
        parcel.writeInt(if (isValid) 1 else 0)
        parcel.writeInt(rules.size)
        rules.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(support)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefundPolicy2> {
        override fun createFromParcel(parcel: Parcel): RefundPolicy2 {
            return RefundPolicy2(parcel)
        }

        override fun newArray(size: Int): Array<RefundPolicy2?> {
            return arrayOfNulls(size)
        }
    }

}
