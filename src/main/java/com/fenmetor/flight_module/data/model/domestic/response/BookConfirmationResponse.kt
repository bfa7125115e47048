package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

/**
 * A booking the flight server holds (its lock): the invoice, the total, the passengers by age
 * group, and each chosen flight with its price for each group.
 */
data class BookConfirmationResponse(
    @SerializedName("lockId") val lockId: String,
    @SerializedName("invoiceId") val invoiceId: Int,
    @SerializedName("totalAmount") val totalAmount: Int,
    @SerializedName("adultCount") val adultCount: Int,
    @SerializedName("childCount") val childCount: Int,
    @SerializedName("infantCount") val infantCount: Int,
    @SerializedName("outboundSolution") val outboundSolution: FlightSolution,
    @SerializedName("inboundSolution") val inboundSolution: FlightSolution? = null,
    @SerializedName("outBoundPricingDetail") val outBoundPricingDetail: FlightPricingDetail,
    @SerializedName("inBoundPricingDetail") val inBoundPricingDetail: FlightPricingDetail? = null
)
