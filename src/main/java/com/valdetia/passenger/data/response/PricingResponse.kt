package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** What an order costs the customer. */
data class PricingResponse(
    @SerializedName("finalCustomerFare")
    val finalCustomerFare: Long? = null
)
