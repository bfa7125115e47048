package com.valdetia.passenger.data.request

import com.google.gson.annotations.SerializedName

/** Orders going on, paid together the way [paymentType] says, from the wallet of [walletType]. */
data class BatchPayRequest(
    @SerializedName("paymentType")
    val paymentType: String,
    @SerializedName("walletType")
    val walletType: String?,
    @SerializedName("orderIds")
    val orderIds: List<String>
)
