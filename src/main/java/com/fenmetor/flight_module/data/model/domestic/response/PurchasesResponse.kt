package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

/**
 * A page of the tickets bought with a phone number.
 */
data class PurchasesResponse(
    @SerializedName("invoices") val invoices: List<PurchaseItem>
)
