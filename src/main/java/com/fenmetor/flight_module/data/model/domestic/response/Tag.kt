package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A promotion shown on a flight (PIN, ICON, LAST_MINUTE, BASKET_PRICE ...). price and color are
 * filled in on the device: the flight's total and the colour the row shows it in.
 */
@Parcelize
data class Tag(
    @SerializedName("promotionType") val promotionType: String,
    @SerializedName("name") val name: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("filterVisibility") val filterVisibility: Boolean = false,
    @SerializedName("price") var price: String? = null,
    @SerializedName("extraInfo") val extraInfo: String? = null,
    var color: Int = 0
) : Parcelable
