package com.fenmetor.flight_module.units.flight.search

import com.fenmetor.flight_module.data.model.domestic.request.SearchRequestBody
import com.fenmetor.utils.DateUtils
import org.joda.time.DateTime

fun DateTime.toGreg(): String = DateUtils.toGregorianDate(this) ?: ""

/**
 * Departure date falls back to an empty string on failed conversion; return date stays nullable.
 */
fun SearchValues.toSearchRequestBody(): SearchRequestBody =
    SearchRequestBody(
        origin = origin.iataCode,
        destination = destination.iataCode,
        departureDate = DateUtils.toGregorianDate(departureDate) ?: "",
        returnDate = DateUtils.toGregorianDate(returnDate),
        passengers = passengers
    )
