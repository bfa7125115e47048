package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** The customer's profile in the config. */
data class Profile(
    @SerializedName("id")
    var id: String? = null
)
