package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** The gateway page where the customer pays a charge or activates a wallet. */
data class PaymentUrlResponse(
    @SerializedName("url")
    val url: String? = null
)
