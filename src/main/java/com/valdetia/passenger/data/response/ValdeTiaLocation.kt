package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** A point as the module's geocoder gives it. */
data class ValdeTiaLocation(
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null
)
