/*
 * Defines the snapshot of search form values that the view model publishes, and converts it into
 * the repository's search request body.
 */
package com.fenmetor.flight_module.units.flight.search

import com.fenmetor.flight_module.data.model.domestic.request.Passengers
import com.fenmetor.flight_module.data.model.domestic.request.SearchRequestBody
import com.fenmetor.flight_module.units.flight.home.item.CityItem
import com.fenmetor.flight_module.units.flight.home.passengers_sheet.item.InternationalClassTypeModel
import com.fenmetor.utils.DateUtils
import org.joda.time.DateTime


data class SearchValues(
        var flightType: Int = FlightSearchValuesViewModel.DOMESTIC_FLIGHT,
        var tripType: Int = FlightSearchValuesViewModel.ONE_WAY_TRIP,
        var origin: CityItem,
        var destination: CityItem,
        var departureDate: DateTime,
        var returnDate: DateTime?,
        var passengers: Passengers = Passengers(1, 0, 0),
        var classType: InternationalClassTypeModel? = null

)

fun DateTime.toGreg(): String = DateUtils.toGregorianDate(this) ?: ""

/**
 * Only the IATA codes, dates and passengers are carried over. A null departure conversion becomes
 * an empty string, while the return date passes through whatever toGregorianDate returns,
 * including null.
 */
fun SearchValues.toSearchRequestBody(): SearchRequestBody =
    SearchRequestBody(
        origin = origin.iataCode,
        destination = destination.iataCode,
        departDate = DateUtils.toGregorianDate(departureDate) ?: "",
        returnDate = DateUtils.toGregorianDate(returnDate),
        passengers = passengers
    )
