/*
 * Groups the chosen outbound and inbound flights with each leg's search id and offset, and either
 * flight and all the inbound fields may be null.
 */
package com.fenmetor.flight_module.units.flight.search.result.entity

import com.fenmetor.flight_module.data.model.domestic.response.Flight
import java.math.BigInteger

data class SelectedFlights(
    val flights: Pair<Flight?, Flight?>,
    val outboundSearchId: BigInteger,
    val inboundSearchId: BigInteger?,
    var outboundOffset: Int?,
    val inboundOffset: Int?,
    val hadPinSolution: Boolean?
)
