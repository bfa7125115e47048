/*
 * Drives PassengersListViewModel against the local ApiServer with three saved passengers: an
 * adult, a child and an infant, stored under the module token that sign-in obtains. The tests load
 * the list, filter it through searchQuery, select passengers, and validate their age groups
 * against a flight's departure. They also delete passengers through the server. Loading and
 * failures arrive asynchronously, so awaitIdle idles the main looper until a condition holds.
 * Searching and validation are asserted straight away, so they update synchronously.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengerlist

import android.os.Looper
import apiserver.ApiServer
import com.fenmetor.flight_module.MainDataProvider
import com.fenmetor.flight_module.data.DomesticFlightDataRepositoryImp
import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.data.model.domestic.response.ageGroup
import com.fenmetor.flight_module.di.modules.NetworkModule
import com.fenmetor.flight_module.units.flight.book.passenger.PassengerAgeValidator.AgeCountError
import com.fenmetor.flight_module.units.flight.search.result.entity.SelectedFlights
import com.fenmetor.utils.DateUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Choosing the passengers of a booking from the customer's saved ones: listed from the flight
 * server, searched by name, checked by age group for the chosen flight, deleted.
 */
@RunWith(RobolectricTestRunner::class)
class PassengersListViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var viewModel: PassengersListViewModel

    /**
     * Builds a passenger as the server stores it. The document number is "00" followed by the id,
     * so id 2 gives "002" and each passenger differs; the Farsi last name is fixed.
     */
    private fun passenger(id: Int, type: String, first: String, last: String, faFirst: String, birthDate: String) =
        JsonObject().apply {
            addProperty("id", id); addProperty("passengerType", type)
            addProperty("firstName", first); addProperty("lastName", last)
            addProperty("farsiFirstName", faFirst); addProperty("farsiLastName", "رضایی")
            addProperty("title", "MR"); addProperty("documentType", "NATIONAL_CODE")
            addProperty("documentNumber", "00$id"); addProperty("birthDate", birthDate)
        }

    @Before
    fun signIn() {
        server = ApiServer.start()
        val network = NetworkModule()
        val api = network.providesFlightApiInterface(
            network.providesRetrofit(network.providesOkHttpClient(network.providesHttpLoggingInterceptor()))
        )
        val repository = DomesticFlightDataRepositoryImp(api)
        // Signed in at the host: the module's own token comes from the flight server.
        FlightInMemoryData.hostToken = "u1"
        FlightInMemoryData.authToken = null
        val moduleToken = runBlocking { MainDataProvider(repository).getUpdateAuthToken() }!!
        // Passengers go straight into the server's store under the fetched token, before the view
        // model exists.
        server.flights.addPassenger(moduleToken, passenger(1, "ADL", "Ali", "Rezaei", "علی", "1990-02-01"))
        server.flights.addPassenger(moduleToken, passenger(2, "CHD", "Sina", "Rezaei", "سینا", "2018-05-01"))
        server.flights.addPassenger(moduleToken, passenger(3, "INF", "Sara", "Rezaei", "سارا", "2024-06-01"))
        viewModel = PassengersListViewModel(FlightPassengersListDataProvider(repository))
        // Keeps currentPassengers observed so that reading its value below sees updates.
        viewModel.currentPassengers.observeForever { }
    }

    @After
    fun stopServer() {
        server.stop()
        FlightInMemoryData.hostToken = null
        FlightInMemoryData.authToken = null
    }

    private fun awaitIdle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s and does not fail on timeout; the caller's next assertion or !!
        // reports it.
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun names() = viewModel.currentPassengers.value!!.map { it.firstName }

    @Test
    fun theSavedPassengersAreListedAndSearchedByName() {
        viewModel.loadAllPassengers()
        awaitIdle { viewModel.currentPassengers.value != null }
        assertEquals(listOf("Ali", "Sina", "Sara"), names())

        // "سا" matches only the infant's Farsi first name "سارا". "S" matches the Latin names Sina
        // and Sara but not Ali, and list order is kept.
        viewModel.searchQuery.value = "سا"
        assertEquals(listOf("Sara"), names())
        viewModel.searchQuery.value = "S"
        assertEquals(listOf("Sina", "Sara"), names())
        viewModel.clearSearch()
        assertEquals(3, names().size)
    }

    @Test
    fun aChosenInfantMustStillBeAnInfantOnTheFlightsDay() {
        viewModel.loadAllPassengers()
        awaitIdle { viewModel.currentPassengers.value != null }
        val (ali, sina, sara) = viewModel.currentPassengers.value!!
        // Only the departure is set; it is the date on which the selected passengers' ages are
        // measured.
        val flight = Gson().fromJson("{\"departure\":\"2026-12-20T07:30:00\"}", Flight::class.java)
        viewModel.selectedFlights = SelectedFlights(Pair(flight, null), BigInteger.ONE, null, null, null, false)

        // A child alone has no adult. Next, on 2026-12-20 the infant born 2024-06-01 is about two
        // and a half, past the infant age, while the child born 2018-05-01 is eight.
        viewModel.togglePassengerSelection(sina, true)
        viewModel.validate()
        assertEquals(false, viewModel.passengersAreValid.value)
        assertEquals(AgeCountError.NO_ADULT, viewModel.passengerGroupError.value)

        viewModel.togglePassengerSelection(ali, true)
        viewModel.togglePassengerSelection(sara, true)
        viewModel.validate()
        assertEquals(AgeCountError.INFANT_TOO_OLD, viewModel.passengerGroupError.value)

        // Choosing her again takes her out; the adult and the child can fly.
        viewModel.togglePassengerSelection(sara, true)
        // The second toggle passes true again yet deselects, so the flag does not force selection;
        // with the adult and the child left, validation passes.
        viewModel.validate()
        assertEquals(true, viewModel.passengersAreValid.value)
    }

    @Test
    fun aPassengerBornOnALeapYearsLastDayIsAChildOnThatDayTwoYearsLater() {
        // The passenger is stored as "INF", but ageGroup works from the birth date. From
        // 2020-12-31 to 2022-12-31 is exactly two years, and that day already counts as a child,
        // so the second birthday is outside the infant range.
        val nima = Gson().fromJson(passenger(4, "INF", "Nima", "Rezaei", "نیما", "2020-12-31"), Passenger::class.java)

        // As the passengers list groups a passenger for the chosen flight's day.
        assertEquals("CHD", ageGroup(nima, DateUtils.dateLongNoTime("2022-12-31T07:30:00")))
    }

    @Test
    fun aDeletedPassengerIsGoneFromTheServerAndAWrongOneIsRefused() {
        viewModel.loadAllPassengers()
        awaitIdle { viewModel.currentPassengers.value != null }
        val (ali, sina) = viewModel.currentPassengers.value!!

        // delete is a suspend function that returns whether the server removed the passenger;
        // afterwards the store keeps ids 1 and 3.
        assertTrue(runBlocking { viewModel.delete(sina) })
        assertEquals(listOf(1, 3), server.flights.passengersOf("flight-u1").map { it["id"].asInt })

        // The same passenger again: the server no longer has them.
        assertFalse(runBlocking { viewModel.delete(sina) })
        // The second delete returns false, and its failure is posted to exception asynchronously,
        // so the test waits for it; the server still holds two passengers.
        awaitIdle { viewModel.exception.value != null }
        assertTrue(viewModel.exception.value != null)
        assertEquals(2, server.flights.passengersOf("flight-u1").size)
        assertEquals("Ali", ali.firstName)
    }
}
