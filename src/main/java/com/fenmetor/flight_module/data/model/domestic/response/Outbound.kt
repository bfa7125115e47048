/*
 * Holds one page of flights with the same shape as Inbound: the current page, the page size, the
 * total, and the flights under the data key.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

data class Outbound(

    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("size") val size: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("data") val flights: List<Flight>
)
