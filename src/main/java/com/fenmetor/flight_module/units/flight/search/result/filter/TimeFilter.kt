package com.fenmetor.flight_module.units.flight.search.result.filter

import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.DayTime
import org.joda.time.LocalDateTime

/**
 * Keeps the flights that depart within one of the chosen parts of the day (start and end are
 * milliseconds from midnight, both included); no part chosen keeps them all.
 */
object TimeFilter : (MutableList<DayTime>?, List<Flight>?) -> List<Flight>? {
    override fun invoke(dayTimes: MutableList<DayTime>?, flights: List<Flight>?): List<Flight>? =
        if (dayTimes.isNullOrEmpty()) flights
        else flights?.filter { flight ->
            val time = LocalDateTime.parse(flight.departure).millisOfDay.toLong()
            dayTimes.any { time in it.start..it.end }
        }
}
