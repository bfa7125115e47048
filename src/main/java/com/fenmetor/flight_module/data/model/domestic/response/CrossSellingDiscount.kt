package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The hotel discount that a flight purchase earned (PurchaseItem.crossSellingDiscount), as the
 * after-payment cross-selling view shows it: its code, the destination city, the last day, a percent
 * (up to a maximum amount) or a fixed amount, and the hotel module's link that opens the city.
 */
data class CrossSellingDiscount(
    @SerializedName("code") val code: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("percent") val percent: Int?,
    @SerializedName("maxAmount") val maxAmount: Long?,
    @SerializedName("fixedDiscount") val fixedDiscount: Long?,
    @SerializedName("link") val link: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(city)
        parcel.writeString(endDate)
        parcel.writeValue(percent)
        parcel.writeValue(maxAmount)
        parcel.writeValue(fixedDiscount)
        parcel.writeString(link)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CrossSellingDiscount> {
        override fun createFromParcel(parcel: Parcel): CrossSellingDiscount = CrossSellingDiscount(parcel)

        override fun newArray(size: Int): Array<CrossSellingDiscount?> = arrayOfNulls(size)
    }
}
