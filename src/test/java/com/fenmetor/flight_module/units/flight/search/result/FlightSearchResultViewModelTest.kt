/*
 * Runs FlightSearchResultViewModel on ApiServer's flight data. search() builds a request body from
 * SearchValues and waits until the view model posts currentFlights, whose content the observer
 * copies into shown. The tests check the default order, pricing and seat filtering for the
 * passengers, re-sorting, choosing a return flight on a round trip, the sign-in check before
 * proceeding, and a server that cannot be reached. Setup clears both tokens in the shared
 * FlightInMemoryData, so every test starts signed out.
 */
package com.fenmetor.flight_module.units.flight.search.result

import android.os.Looper
import apiserver.ApiServer
import com.fenmetor.flight_module.MainDataProvider
import com.fenmetor.flight_module.data.DomesticFlightDataRepositoryImp
import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.flight_module.data.model.domestic.request.Passengers
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.di.modules.NetworkModule
import com.fenmetor.flight_module.units.flight.home.item.CityItem
import com.fenmetor.flight_module.units.flight.search.FlightSearchDataProvider
import com.fenmetor.flight_module.units.flight.search.SearchValues
import com.fenmetor.flight_module.units.flight.search.toSearchRequestBody
import com.fenmetor.utils.exception.FenmeTorException
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlightSearchResultViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var viewModel: FlightSearchResultViewModel
    /**
     * Stays null until the first post; search() waits for it to become non-null, so each test gets
     * a result list.
     */
    private var shown: List<Flight>? = null

    @Before
    fun startServer() {
        // The replacement server; starting it points the app's API (and so the flight module) at it.
        server = ApiServer.start()
        FlightInMemoryData.hostToken = null
        FlightInMemoryData.authToken = null
        val network = NetworkModule()
        val api = network.providesFlightApiInterface(
            network.providesRetrofit(network.providesOkHttpClient(network.providesHttpLoggingInterceptor()))
        )
        val repository = DomesticFlightDataRepositoryImp(api)
        viewModel = FlightSearchResultViewModel(FlightSearchDataProvider(repository), MainDataProvider(repository))
        // peekContent reads the event without marking it handled.
        viewModel.currentFlights.observeForever { shown = it.peekContent() }
    }

    @After
    fun stopServer() = server.stop()

    /**
     * The defaults give a one-way search for a single adult.
     */
    private fun search(passengers: Passengers = Passengers(1, 0, 0), returnDate: DateTime? = null) {
        val values = SearchValues(
            origin = CityItem("Tehran", "تهران", "THR"), destination = CityItem("Mashhad", "مشهد", "MHD"),
            departureDate = DateTime(2026, 12, 20, 0, 0), returnDate = returnDate, passengers = passengers
        )
        viewModel.search(values.toSearchRequestBody())
        awaitIdle { shown != null }
    }

    private fun awaitIdle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun numbers() = shown!!.map { it.flightNumber }

    @Test
    fun aOneWaySearchShowsTheDaysFlightsCheapestFirst() {
        search()

        // The day's four flights are listed, cheapest first by default.
        assertEquals(listOf("Y9 7014", "EP 7031", "W5 1061", "IR451"), numbers())
        assertEquals("Y9 7014", viewModel.minPriceFlight.value!!.peekContent()!!.flightNumber)
        assertEquals("2026-12-20T07:30:00", shown!!.last().departure)
    }

    @Test
    fun theSearchIsPricedForItsPassengersAndLeavesOutFlightsWithoutSeatsForThem() {
        // Three adults need three seats. EP 7031 has fewer left, so it drops out.
        search(Passengers(3, 0, 1))

        assertEquals(listOf("Y9 7014", "W5 1061", "IR451"), numbers())
        // Three adults at 1,250,000 plus one infant at 125,000 give 3,875,000.
        assertEquals(3 * 1_250_000 + 125_000.0, shown!!.first().totalPrice.amount, 0.0)
    }

    @Test
    fun aChosenSortOrderIsAppliedToTheResults() {
        search()
        // Setting selectedSortType re-sorts shown without a new search. Type 1 gives the exact
        // reverse of the default order for these four flights.
        viewModel.selectedSortType.value = 1

        assertEquals(listOf("IR451", "W5 1061", "EP 7031", "Y9 7014"), numbers())
    }

    @Test
    fun aRoundTripOffersTheReturnFlightsThatLeaveAfterTheChosenOutbound() {
        // Returning on the same day leaves only the return flights that depart after the chosen
        // outbound.
        search(returnDate = DateTime(2026, 12, 20, 0, 0))
        val outbound = shown!!.first { it.flightNumber == "W5 1061" }

        // On a round trip, choosing the outbound switches the state to TWO_WAY_RETURN and replaces
        // shown with the matching return flights.
        viewModel.selectFlight(outbound)

        assertEquals(FlightSearchResultViewModel.TWO_WAY_RETURN, viewModel.currentState.value!!.peekContent())
        assertEquals(listOf("W5 1062"), numbers())
        // Choosing the only return flight completes the pair held in selectedFlights.
        viewModel.selectFlight(shown!!.single())
        assertEquals(Pair("W5 1061", "W5 1062"), viewModel.selectedFlights.value!!.let { it.first.flightNumber to it.second!!.flightNumber })
    }

    @Test
    fun choosingAFlightAsksForSignInWithoutTheHostsTokenAndFetchesTheModulesTokenWithIt() {
        search()
        val choice = Pair(shown!!.first(), null)

        // With no host token, validToProceed refuses and sets needLogin.
        assertFalse(viewModel.validToProceed(choice, true))
        assertEquals(true, viewModel.needLogin.value)

        FlightInMemoryData.hostToken = "host-1"
        // With a host token present, the first call still returns false while it fetches the
        // module's auth token. The choice is stored once that token arrives.
        assertFalse(viewModel.validToProceed(choice, true))
        awaitIdle { viewModel.selectedFlights.value != null }
        // The test server derives the auth token as "flight-" followed by the host token.
        assertEquals("flight-host-1", FlightInMemoryData.authToken)
        assertEquals(choice, viewModel.selectedFlights.value)
        // Now that an auth token is held, the same choice proceeds straight away.
        assertTrue(viewModel.validToProceed(choice, true))
    }

    @Test
    fun aSearchThatCannotReachTheServerShowsTheErrorAndNoFlights() {
        // The server is stopped before searching. The view model posts an exception and an empty
        // list, and the empty list, being non-null, also ends search()'s wait.
        server.stop()
        search()

        assertTrue(viewModel.exception.value is FenmeTorException)
        assertEquals(emptyList<Flight>(), shown)
    }
}
