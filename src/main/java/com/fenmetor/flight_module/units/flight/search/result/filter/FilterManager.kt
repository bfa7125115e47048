/*
 * Narrows a flight list by passing it through six filters in a fixed order, each taking the
 * previous one's output: time, flight type, class, airline, price, then promotion. The first five
 * are function objects stored as fields, and the promotion filter is written inline. filterList is
 * the entry point, and a null or empty input returns an empty list without reading the options.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter

import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.AirlineName
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.DayTime
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FilterOptions
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FlightClass
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FlightType
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.PriceLimit
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.Promotion

object FilterManager {

    /**
     * Each field takes a selection and a flight list and returns a list; the matching rules live
     * in the assigned object.
     */
    val timeFilter : (MutableList<DayTime>?, List<Flight>?) -> List<Flight>? = TimeFilter
    val flightTypeFilter : (MutableList<FlightType>?, List<Flight>?) -> List<Flight>? = FlightTypeFilter
    val flightClassFilter: (MutableList<FlightClass>?, List<Flight>?) -> List<Flight>? = FlightClassFilter
    val flightAirlineFilter : (MutableList<AirlineName>?, List<Flight>?) -> List<Flight>? = FlightAirlineFilter
    // Keeps flights having at least one tag whose promotion type matches a selected promotion (case-insensitive)
    val flightPromotionFilter : (MutableList<Promotion>?, List<Flight>?) -> List<Flight>? = { promotions, flightList ->
        if (!promotions.isNullOrEmpty())
            flightList?.filter { items ->
                items.tags.forEach { promotion ->
                    promotions.forEach {
                        // The comparison ignores case, so a tag "SALE" matches a selected "sale".
                        // The first match keeps the flight and stops the scan.
                        if (promotion.promotionType.equals(it.promotionType,true))
                            return@filter true
                    }
                }
                // Reached when no tag matched, so a flight without tags is dropped once any
                // promotion is selected.
                return@filter false
            }
        else flightList
    }
    val flightPriceFilter : (PriceLimit, List<Flight>?) -> List<Flight>? = FlightPriceFilter

    /**
     * Applies all filter options to the flight list
     */
    fun filterList(filterOptions: FilterOptions, flightlist : List<Flight>?): List<Flight>? {

        return if (!flightlist.isNullOrEmpty()) {
            // Every option except promotions is forced with !!, so an unset dayTimes, flightTypes,
            // fligthClasses, airlines or priceLimit throws a NullPointerException.
            var filterList = timeFilter(filterOptions.dayTimes!!.toMutableList(), flightlist)
            filterList = flightTypeFilter(filterOptions.flightTypes!!.toMutableList(), filterList)
            filterList = flightClassFilter(filterOptions.fligthClasses!!.toMutableList(), filterList)
            filterList = flightAirlineFilter(filterOptions.airlines!!.toMutableList(), filterList)
            filterList = flightPriceFilter(filterOptions.priceLimit!!, filterList)
            // Promotions are passed without !!, and the lambda returns the list unchanged when
            // they are null or empty.
            flightPromotionFilter(filterOptions.promotions, filterList)
        }
        else emptyList()
    }

}
