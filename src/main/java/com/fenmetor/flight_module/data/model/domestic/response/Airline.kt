package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The airline of a flight: its Persian and English names and its logo's file name.
 */
@Parcelize
data class Airline(
    @SerializedName("name") val name: String,
    @SerializedName("name_en") val name_en: String,
    @SerializedName("logo_filename") val logo_filename: String?
) : Parcelable
