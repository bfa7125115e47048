/*
 * Holds the body of a booking request, which Gson serializes under the listed JSON keys; it pairs
 * an outbound search id and offer id with contact details and a passenger list.
 */
package com.fenmetor.flight_module.data.model.domestic.request

import com.google.gson.annotations.SerializedName
import com.fenmetor.flight_module.data.model.domestic.response.Passenger

/**
 * The in* pair, both pagination offsets and the pinned flag default to null, so a caller can build
 * the request from just the out* pair, email, mobile and passengers.
 */
data class BookRequest(
    @SerializedName("outSearchId") val outSearchId: String,
    @SerializedName("outboundId") val outboundId: Int,
    @SerializedName("inSearchId") val inSearchId: String? = null,
    @SerializedName("inboundId") val inboundId: Int? = null,
    @SerializedName("email") val email: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("passengers") val passengers: List<Passenger>,
    @SerializedName("offsetInClientPagination") val offsetInClientPagination: Int? = null,
    @SerializedName("offsetInClientPagination2") val offsetInClientPagination2: Int? = null,
    @SerializedName("hadPinnedSolution") val hadPinnedSolution: Boolean? = null
)
