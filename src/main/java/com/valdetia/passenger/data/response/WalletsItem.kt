package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** One of the customer's wallets: its type and balance. */
class WalletsItem(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("balance")
    val balance: Long? = null
)
