package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** The customer's profile in the config: who they are, the name they give and their phone number. */
data class Profile(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
)
