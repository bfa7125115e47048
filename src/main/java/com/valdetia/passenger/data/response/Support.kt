package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** How the customer reaches support: the number the side menu dials. */
class Support(
    @SerializedName("phone")
    val phone: String? = null
)
