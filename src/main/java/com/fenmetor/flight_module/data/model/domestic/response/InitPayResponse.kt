/*
 * Gson fills the gateway redirect URL and a discount result. The discount result is nullable, so
 * callers must handle its absence.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

data class InitPayResponse(

    @SerializedName("gatewayRedirectUrl") val gatewayRedirectUrl: String,
    @SerializedName("discountResult") val discountResult: DiscountResult?
)
