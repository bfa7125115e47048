/*
 * Top-level domestic flight search result that pairs a search id with an outbound leg and an
 * inbound leg that may be absent.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class FlightsSearchResponse(
    @SerializedName("searchId")
    val searchId: BigInteger,

    @SerializedName("outbound")
    val outbound: Outbound,

    @SerializedName("inbound")
    val inbound: Inbound?,
)
