/*
 * Runs PaymentInfoViewModel against the in-process ApiServer, using the real network stack and
 * repository. Setup stores a host token in the shared FlightInMemoryData object and waits for a
 * fresh auth token, so the bookings run as a signed-in user; teardown clears both tokens. Each
 * test searches through the repository directly to get a searchId and flights. It then books
 * through book(), which starts sendTicketsInfo and drains the main looper until the view model
 * reports a held booking or an error. The tests check the held booking's passenger counts and
 * totals, the refusal of a second booking once the seats are gone, and the gateway check made
 * before paying.
 */
package com.fenmetor.flight_module.units.flight.book.payment

import android.os.Looper
import apiserver.ApiServer
import com.fenmetor.flight_module.MainDataProvider
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.DomesticFlightDataRepositoryImp
import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.flight_module.data.model.domestic.request.Passengers
import com.fenmetor.flight_module.data.model.domestic.request.SearchRequestBody
import com.fenmetor.flight_module.data.model.domestic.response.FlightsSearchResponse
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.di.modules.NetworkModule
import com.fenmetor.flight_module.units.flight.search.result.entity.SelectedFlights
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.exception.client.ClientExceptionImp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * The payment step's booking on the flight server: the chosen flights are held for the passengers
 * under a lock, confirmed with their invoice, and refused once their seats are taken.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentInfoViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var repository: DomesticFlightDataRepositoryImp
    /**
     * Computed from today's date, so the searched departure is always seven days ahead, whichever
     * day the tests run.
     */
    private val day = LocalDate.now().plusDays(7).toString()

    @Before
    fun signIn() {
        server = ApiServer.start()
        val network = NetworkModule()
        repository = DomesticFlightDataRepositoryImp(network.providesFlightApiInterface(
            network.providesRetrofit(network.providesOkHttpClient(network.providesHttpLoggingInterceptor()))
        ))
        // The auth token is cleared and the host token set before a new auth token is requested,
        // so each test starts from a fresh sign-in rather than one left over from an earlier test.
        FlightInMemoryData.hostToken = "u1"
        FlightInMemoryData.authToken = null
        // runBlocking makes setup wait for the token, so no test can start its booking before it
        // is signed in.
        runBlocking { MainDataProvider(repository).getUpdateAuthToken() }
    }

    @After
    fun stopServer() {
        server.stop()
        // FlightInMemoryData is shared state, so clearing it here keeps this class's tokens out of
        // other test classes.
        FlightInMemoryData.hostToken = null
        FlightInMemoryData.authToken = null
    }

    /**
     * Drains the main looper's queued work, such as LiveData posts, until done() holds, sleeping
     * 10 ms between rounds. It gives up silently after 10 seconds and leaves the failure to the
     * caller's assertions.
     */
    private fun awaitIdle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The name and document number come from the id. For example, id 2 gives first name "P2" and
     * number "002", so the passengers in one booking never share a document number.
     */
    private fun passenger(id: Int, type: String, birthDate: String) = Passenger(
        id, type, "P$id", "Rezaei", null, null, "MR", "NATIONAL_CODE", "00$id", birthDate, null, null, null
    )

    /**
     * Calls the repository rather than a view model, so the test receives the raw response with
     * its searchId for building SelectedFlights.
     */
    private fun search(returnDate: String?, passengers: Passengers): FlightsSearchResponse = runBlocking {
        repository.searchForFlights(SearchRequestBody("THR", "MHD", day, returnDate, passengers))
    }

    /**
     * A new view model is built on every call, so a second booking in the same test shares no
     * LiveData state with the first. The exception observer is attached before sendTicketsInfo so
     * that an error posted during the request is not missed.
     */
    private fun book(selected: SelectedFlights, passengers: List<Passenger>): Pair<PaymentInfoViewModel, FenmeTorException?> {
        var error: FenmeTorException? = null
        val viewModel = PaymentInfoViewModel(PaymentDataProvider(repository))
        viewModel.exception.observeForever { error = it }
        viewModel.sendTicketsInfo(selected, HashSet(passengers), "ali@example.com", "09121234567")
        // The wait ends only when loading has stopped and an outcome has arrived, either a booking
        // solution or an error.
        awaitIdle { viewModel.bookProgress.value == false && (viewModel.bookSolution.value != null || error != null) }
        return viewModel to error
    }

    @Test
    fun theLastSeatsGoToTheFirstBookingAndTheNextIsRefused() {
        val found = search(null, Passengers(1, 0, 0))
        // Aseman's evening flight has two seats left.
        val flight = found.outbound.flights.single { it.flightNumber == "EP 7031" }
        // A null second element in the pair and null inbound ids make this a one-way choice under
        // the search's id.
        val chosen = SelectedFlights(Pair(flight, null), found.searchId, null, null, null, false)

        // Two adults take both remaining seats on this flight.
        val (first, refused) = book(chosen, listOf(passenger(1, "ADL", "1990-02-01"), passenger(2, "ADL", "1992-03-01")))
        assertNull(refused)
        val held = first.bookSolution.value!!
        assertEquals(first.bookInfo.value!!.lockId, held.lockId)
        assertEquals(2, held.adultCount)
        // Two adults at 1,380,000 each give a total of 2,760,000.
        assertEquals(2 * 1_380_000, held.totalAmount)
        assertEquals("EP 7031", held.outboundSolution.flightNumber)

        // The same flights are booked again for one more adult. With no seats left the server
        // refuses, so the observer receives a client exception and no booking info is set.
        val (second, error) = book(chosen, listOf(passenger(3, "ADL", "1985-01-01")))
        assertTrue(error is ClientExceptionImp)
        assertNull(second.bookInfo.value)
        // The server holds only the first booking, so the refused attempt left nothing behind.
        assertEquals(1, server.flights.bookings.size)
    }

    @Test
    fun aRoundTripIsHeldPricedForEachAgeGroupAndPayingNeedsAGateway() {
        val back = LocalDate.now().plusDays(10).toString()
        // One adult, one child and one infant are searched, so the prices cover each age group.
        val found = search(back, Passengers(1, 1, 1))
        val out = found.outbound.flights.single { it.flightNumber == "IR451" }
        val home = found.inbound!!.flights.single { it.flightNumber == "W5 1062" }
        // Both legs come from the same search, so the same searchId is passed for outbound and
        // inbound.
        val chosen = SelectedFlights(Pair(out, home), found.searchId, found.searchId, null, null, false)

        val (viewModel, error) = book(chosen, listOf(
            passenger(1, "ADL", "1990-02-01"), passenger(2, "CHD", "2018-05-01"), passenger(3, "INF", "2025-06-01")
        ))
        assertNull(error)
        val held = viewModel.bookSolution.value!!
        assertEquals(listOf(1, 1, 1), listOf(held.adultCount, held.childCount, held.infantCount))
        assertEquals("W5 1062", held.inboundSolution!!.flightNumber)
        assertEquals(165_000, held.outBoundPricingDetail.infant)
        // The adult and the child pay the full fare on each leg and the infant a tenth of it. The
        // outbound leg is 1,650,000×2 + 165,000 = 3,465,000, and the return leg is 1,450,000×2 +
        // 145,000 = 3,045,000, for 6,510,000 in all.
        assertEquals(2 * 1_650_000 + 165_000 + 2 * 1_450_000 + 145_000, held.totalAmount)

        // The server's active gateways; paying before one is chosen is refused on the spot.
        awaitIdle { viewModel.gateWays.value != null }
        // Inactive gateways are filtered out first, so only the server's active ones are compared,
        // in the order the server lists them.
        assertEquals(listOf("mellat", "saman"), viewModel.gateWays.value!!.filter { it.isActive }.map { it.enName })
        // No gateway has been selected, so pay() sets the no-bank error message and never sets a
        // payment URL.
        viewModel.pay()
        assertEquals(R.string.flight_no_bank_selected_error, viewModel.banksErrorMessage.value)
        assertNull(viewModel.paymentURL.value)
    }
}
