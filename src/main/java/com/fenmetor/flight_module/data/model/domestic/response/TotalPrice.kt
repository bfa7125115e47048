package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A flight's price for all its passengers.
 */
@Parcelize
data class TotalPrice(
    @SerializedName("amount") val amount: Double
) : Parcelable
