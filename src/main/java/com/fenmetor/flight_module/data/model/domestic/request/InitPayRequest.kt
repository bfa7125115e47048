/*
 * Request body naming an invoice and a bank, with a discount code that may be null, serialized by
 * Gson under these keys.
 */
package com.fenmetor.flight_module.data.model.domestic.request

import com.google.gson.annotations.SerializedName

data class InitPayRequest(
    @SerializedName("invoiceId") val invoiceId: String,
    @SerializedName("bank") val bank: String,
    @SerializedName("discountCode") val discountCode: String?,
)
