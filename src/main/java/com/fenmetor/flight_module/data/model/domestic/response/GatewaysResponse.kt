package com.fenmetor.flight_module.data.model.domestic.response

import com.google.gson.annotations.SerializedName

/**
 * The payment gateways a flight can be paid through.
 */
data class GatewaysResponse(
    @SerializedName("gateways") val gateways: List<Gateway>
)
