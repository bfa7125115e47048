/*
 * Builds the flight module's report events as TripEvent objects. Each factory in the companion
 * fills a HashMap of named parameters and pairs it with a name from FlightPurchaseEvent. The
 * search and select factories read the search request or the chosen flight, while the book, issue
 * and first-purchase factories carry no parameters. transformEvent turns any TripEvent back into
 * the name-and-params pair, and @JvmStatic lets Java callers reach the factories as static
 * methods.
 */
package com.fenmetor.flight_module.analytics

import com.fenmetor.analytics.TripEvent
import com.fenmetor.flight_module.data.model.domestic.request.SearchRequestBody
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.data.model.international.request.InternationalSearchRequest

/**
 * The flight module's report events: a search, a chosen flight, a booking, an issued ticket, a
 * first purchase. transformEvent gives the name and parameters that the report services take.
 */
class FlightEvent(eventName: String, eventParams: HashMap<String, Any>) : TripEvent(eventName, eventParams) {

    /**
     * The events carry eventName, not the constant's name, so the reported names are these
     * strings.
     */
    enum class FlightPurchaseEvent(val eventName: String) {
        DOMESTIC_SEARCH("flight-search"),
        INTERNATIONAL_SEARCH("IF-search"),
        SELECT_SOLUTION("flight-select-solution"),
        BOOK("flight-book"),
        ISSUE("flight-issue"),
        FIRST_PURCHASE("flight-first-purchase")
    }

    companion object {

        @JvmStatic
        fun searchForDomesticFlightsEvent(origin: String, destination: String, searchOption: SearchRequestBody): FlightEvent {
            val eventParams = HashMap<String, Any>()
            eventParams["origin"] = origin
            eventParams["destination"] = destination
            eventParams["departure date"] = searchOption.departDate
            // A one-way search has no return date, and then the key is left out rather than set.
            // For example, a one-way search for 2 adults, 1 child and no infants gives six
            // entries: origin, destination, departure date, adults 2, children 1 and infants 0.
            searchOption.returnDate?.let { eventParams["return date"] = it }
            eventParams["adults"] = searchOption.passengers.adults
            eventParams["children"] = searchOption.passengers.children
            eventParams["infants"] = searchOption.passengers.infants
            return FlightEvent(FlightPurchaseEvent.DOMESTIC_SEARCH.eventName, eventParams)
        }

        @JvmStatic
        fun searchForInternationalFlightsEvent(origin: String, destination: String, searchOptions: InternationalSearchRequest): FlightEvent {
            val eventParams = HashMap<String, Any>()
            eventParams["origin"] = origin
            eventParams["destination"] = destination
            eventParams["departure date"] = searchOptions.departureDate
            searchOptions.returnDate?.let { eventParams["return date"] = it }
            // Only the international search reports the cabin class, so it carries one key more
            // than the domestic one.
            eventParams["class"] = searchOptions.classType
            eventParams["adults"] = searchOptions.passengers.adults
            eventParams["children"] = searchOptions.passengers.children
            eventParams["infants"] = searchOptions.passengers.infants
            return FlightEvent(FlightPurchaseEvent.INTERNATIONAL_SEARCH.eventName, eventParams)
        }

        /**
         * type is the leg that the flight was chosen for, as the result screen numbers it.
         */
        @JvmStatic
        fun selectSolution(flight: Flight, type: Int): FlightEvent {
            val eventParams = HashMap<String, Any>()
            // The airline is reported by its English name and the airports by IATA code, while the
            // price is the flight's originalPrice.
            eventParams["airline"] = flight.airline.name_en
            eventParams["flight number"] = flight.flightNumber
            eventParams["origin"] = flight.origin.iataCode
            eventParams["destination"] = flight.destination.iataCode
            eventParams["departure"] = flight.departure
            eventParams["price"] = flight.originalPrice
            eventParams["type"] = type
            return FlightEvent(FlightPurchaseEvent.SELECT_SOLUTION.eventName, eventParams)
        }

        /**
         * The book, issue and first-purchase events carry only their name, with an empty parameter
         * map.
         */
        @JvmStatic
        fun bookEvent(): FlightEvent = FlightEvent(FlightPurchaseEvent.BOOK.eventName, HashMap())

        @JvmStatic
        fun issueEvent(): FlightEvent = FlightEvent(FlightPurchaseEvent.ISSUE.eventName, HashMap())

        @JvmStatic
        fun firstPurchaseEvent(): FlightEvent = FlightEvent(FlightPurchaseEvent.FIRST_PURCHASE.eventName, HashMap())

        /**
         * Works for any TripEvent, not only FlightEvent, and pairs the event's name with its
         * params.
         */
        @JvmStatic
        fun transformEvent(event: TripEvent): Pair<String, HashMap<String, Any>> = Pair(event.name, event.params)

        /**
         * The name and parameters of this event as the flight server's report request takes them.
         */
        fun TripEvent.transformToStEvent(): Pair<String, HashMap<String, Any>> = transformEvent(this)
    }
}
