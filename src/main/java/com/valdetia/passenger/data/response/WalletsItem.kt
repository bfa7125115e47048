package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** One of the customer's wallets: its type, the name it is shown by, its balance and whether it can pay. */
class WalletsItem(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("balance")
    val balance: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("status")
    val status: WalletStatus? = null
)
