/*
 * Checks FilterManager.filterList against four fixed flights, and
 * FlightSearchComparator.comparatorPriceAscending on the narrowed list. One test combines a
 * morning window, a system flight type, both airlines and a price cap. The other applies each kind
 * of filter on its own to a fresh, empty FilterOptions, and also runs empty options and an empty
 * flight list. Each assertion compares the surviving flights by indexId, so the expected list is
 * also the order the flights come out in.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter

import com.fenmetor.flight_module.data.model.domestic.response.Airline
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.data.model.domestic.response.OriginDestination
import com.fenmetor.flight_module.data.model.domestic.response.RefundPolicy
import com.fenmetor.flight_module.data.model.domestic.response.RefundPolicy2
import com.fenmetor.flight_module.data.model.domestic.response.Tag
import com.fenmetor.flight_module.data.model.domestic.response.TotalPrice
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchComparator
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.AirlineName
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.DayTime
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FilterOptions
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FlightClass
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FlightType
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.PriceLimit
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.Promotion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterManagerTest {

    /**
     * Builds a Flight where only the id, airline name, departure time, price and charter flag
     * vary, plus optional tags. Every other argument is fixed, so every flight is Economy class
     * from THR to MHD on the same day. The assertions read the ids 1 to 4 back through indexId,
     * and the price goes into both TotalPrice and the separate amount argument.
     */
    private fun flight(id: Int, airline: String, departure: String, amount: Double, charter: Boolean, tags: List<Tag> = listOf()) =
        Flight(
            id, Airline(airline, airline, null), "IR$id", "A320", "sys", "Y", "Economy", charter, "OK", "OK",
            OriginDestination("THR", "Mehrabad", "Tehran"), OriginDestination("MHD", "Hasheminejad", "Mashhad"),
            departure, "1", "2024-03-21T23:00:00", "2", false, false, TotalPrice(amount), amount, listOf(),
            RefundPolicy(true, "", "IR", "Y", 0.0, 0.0, 0.0, 0.0, 0.0), RefundPolicy2(true, listOf(), null), 0, 0, 20, 1, "S", tags
        )

    /**
     * Flights 1 and 3 are Iran Air and 2 and 4 are Mahan. Only flight 2 is charter, and only it
     * carries the LAST_MINUTE tag. Departures at 06:30, 13:15, 19:45 and 08:00 put only flights 1
     * and 4 inside the morning window.
     */
    private val results = listOf(
        flight(1, "Iran Air", "2024-03-21T06:30:00", 12_000_000.0, charter = false),
        flight(2, "Mahan", "2024-03-21T13:15:00", 9_000_000.0, charter = true, tags = listOf(Tag("LAST_MINUTE", "Last", null))),
        flight(3, "Iran Air", "2024-03-21T19:45:00", 15_000_000.0, charter = false),
        flight(4, "Mahan", "2024-03-21T08:00:00", 8_000_000.0, charter = false)
    )

    /**
     * Each call builds new empty mutable lists and a default PriceLimit, so one test's apply block
     * cannot leak its choices into another. The tests expect these options to keep every flight.
     */
    private fun options() = FilterOptions(mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(), PriceLimit(), mutableListOf())

    @Test
    fun theSearchResultsAreNarrowedByTheChosenFiltersAndSortedByPrice() {
        // 05:00 to 11:59, the morning of the filter screen
        val morning = DayTime(5 * 3_600_000L, 11 * 3_600_000L + 59 * 60_000L)
        val chosen = options().apply {
            dayTimes = mutableListOf(morning)
            // The boolean is expected to match the flight's charter flag. With false, flight 2
            // (the only charter) drops and flights 1, 3 and 4 stay.
            flightTypes = mutableListOf(FlightType("system", false))
            airlines = mutableListOf(AirlineName("Iran Air"), AirlineName("Mahan"))
            // The expectations need the limits to sit on a smaller scale than the amounts given to
            // flight(). With max 1,100,000, flight 1 at 12,000,000 is cut while flight 4 at
            // 8,000,000 passes.
            priceLimit = PriceLimit(max = 1_100_000)
        }
        // The morning window leaves flights 1 and 4, the system type keeps both, and both airlines
        // are allowed. The price cap then drops flight 1, so the sort sees only flight 4. The !!
        // asserts that filterList returns a list here and not null.
        val shown = FilterManager.filterList(chosen, results)!!.sortedWith(FlightSearchComparator.comparatorPriceAscending)
        assertEquals(listOf(4), shown.map { it.indexId })
    }

    @Test
    fun noChoiceKeepsEveryFlightAndEachKindOfFilterNarrowsOnItsOwn() {
        assertEquals(listOf(1, 2, 3, 4), FilterManager.filterList(options(), results)!!.map { it.indexId })
        // The lower-case key is still expected to pick out flight 2's LAST_MINUTE tag.
        assertEquals(listOf(2), FilterManager.filterList(options().apply { promotions = mutableListOf(Promotion("last_minute")) }, results)!!.map { it.indexId })
        assertEquals(listOf(2), FilterManager.filterList(options().apply { flightTypes = mutableListOf(FlightType("charter", true)) }, results)!!.map { it.indexId })
        // Every flight is built with class Economy, so a Business filter leaves nothing.
        assertEquals(emptyList<Int>(), FilterManager.filterList(options().apply { fligthClasses = mutableListOf(FlightClass("Business")) }, results)!!.map { it.indexId })
        // Min 1,000,000 keeps the 12,000,000 and 15,000,000 flights and drops the ones at
        // 9,000,000 and 8,000,000, on the same scale as the max above.
        assertEquals(listOf(1, 3), FilterManager.filterList(options().apply { priceLimit = PriceLimit(min = 1_000_000) }, results)!!.map { it.indexId })
        // An empty input gives an empty list, not null.
        assertEquals(emptyList<Flight>(), FilterManager.filterList(options(), emptyList()))
    }
}
