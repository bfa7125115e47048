package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** The customer's credit, as the config tells it. */
class Credit(
    @SerializedName("balance")
    val balance: Long? = null
)
