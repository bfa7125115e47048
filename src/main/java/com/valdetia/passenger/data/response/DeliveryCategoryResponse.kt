package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** The cities that the server serves, as the city sheet lists them. */
data class DeliveryCategoryResponse(
    @SerializedName("cities")
    var cities: ArrayList<City>? = null
)
