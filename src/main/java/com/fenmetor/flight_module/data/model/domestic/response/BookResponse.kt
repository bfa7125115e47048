/*
 * Holds the result of a booking request as Gson builds it from JSON, matching each key named in
 * @SerializedName to a property. Amounts are whole integers, while request time, time limit and
 * new flight times stay as raw strings for callers to parse.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

/**
 * Outbound pricing and its price-change flag are non-null, while every inbound field and both
 * time-change fields are nullable, so a response may leave them out.
 */
data class BookResponse(
    @SerializedName("invoiceId") val invoiceId: Int,
    @SerializedName("lockId") val lockId: String,
    @SerializedName("totalAmount") val totalAmount: Int,
    @SerializedName("outBoundPricingDetail") val outBoundPricingDetail: FlightPricingDetail,
    @SerializedName("inBoundPricingDetail") val inBoundPricingDetail: FlightPricingDetail? = null,
    @SerializedName("outBoundPriceChanged") val outBoundPriceChanged: Boolean,
    @SerializedName("inBoundPriceChanged") val inBoundPriceChanged: Boolean? = null,
    @SerializedName("requestDateTime") val requestDateTime: String,
    @SerializedName("timeLimit") val timeLimit: String,
    @SerializedName("outboundTimeChanged") val outboundTimeChanged: Boolean?,
    @SerializedName("inboundTimeChanged") val inboundTimeChanged: Boolean?,
    @SerializedName("newOutboundTime") val newOutboundTime: String?,
    @SerializedName("newInboundTime") val newInboundTime: String?
)
