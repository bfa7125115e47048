/*
 * Runs FlightHomeViewModel's input checks and its search event against ApiServer, and calls
 * PassengerAgeValidator directly. validateInputs checks the passenger counts first, setting
 * passengersAreValid and passengerGroupError. The cities are checked only when the counts pass,
 * which sets airportsError and inputsAreValid. sendDomesticSearchEvent posts to the server, and
 * the test polls the server's recorded events. The infant age checks run against the last
 * departure of the chosen flights.
 */
package com.fenmetor.flight_module.units.flight.home

import android.os.Looper
import apiserver.ApiServer
import com.fenmetor.flight_module.MainDataProvider
import com.fenmetor.flight_module.data.DomesticFlightDataRepositoryImp
import com.fenmetor.flight_module.data.model.domestic.request.Passengers
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.di.modules.NetworkModule
import com.fenmetor.flight_module.units.flight.book.passenger.PassengerAgeValidator
import com.fenmetor.flight_module.units.flight.book.passenger.PassengerAgeValidator.AgeCountError
import com.fenmetor.flight_module.units.flight.home.item.CityItem
import com.fenmetor.flight_module.units.flight.search.SearchValues
import com.fenmetor.flight_module.units.flight.search.result.entity.SelectedFlights
import com.fenmetor.flight_module.units.flight.search.toSearchRequestBody
import com.google.gson.Gson
import java.math.BigInteger
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The flight home's search form: its passengers and cities checked before a search, and the
 * search reported to the flight server.
 */
@RunWith(RobolectricTestRunner::class)
class FlightHomeViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var viewModel: FlightHomeViewModel

    /**
     * Using tehran as the destination makes both sides the same city, which the form refuses.
     */
    private val tehran = CityItem("Tehran", "تهران", "THR")
    private val mashhad = CityItem("Mashhad", "مشهد", "MHD")

    @Before
    fun startServer() {
        server = ApiServer.start()
        val network = NetworkModule()
        val api = network.providesFlightApiInterface(
            network.providesRetrofit(network.providesOkHttpClient(network.providesHttpLoggingInterceptor()))
        )
        val repository = DomesticFlightDataRepositoryImp(api)
        viewModel = FlightHomeViewModel(MainDataProvider(repository), HomeDataProvider(repository))
    }

    @After
    fun stopServer() = server.stop()

    /**
     * The departure date is fixed and there is no return, with Tehran to Mashhad by default, so
     * each test changes only the arguments it passes.
     */
    private fun values(passengers: Passengers, origin: CityItem = tehran, destination: CityItem = mashhad) =
        SearchValues(
            origin = origin, destination = destination, departureDate = DateTime(2026, 12, 20, 0, 0),
            returnDate = null, passengers = passengers
        )

    @Test
    fun aValidSearchIsLetThroughAndReported() {
        // Two adults, one child and one infant pass every count check.
        val search = values(Passengers(2, 1, 1))
        viewModel.validateInputs(search)
        assertEquals(true, viewModel.passengersAreValid.value)
        assertEquals(false, viewModel.airportsError.value)
        // Each flag is a separate LiveData, so all three are asserted.
        assertEquals(true, viewModel.inputsAreValid.value)

        viewModel.sendDomesticSearchEvent(search.toSearchRequestBody())
        // Polls inline until the server has recorded an event, draining the main looper between
        // checks, for up to 10 seconds.
        val until = System.currentTimeMillis() + 10_000
        while (server.flights.events.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single() also checks that exactly one event was sent.
        val event = server.flights.events.single()
        assertEquals("flight-search", event["eventName"].asString)
        assertEquals("THR", event["eventData"].asJsonObject["origin"].asString)
        // The midnight DateTime is sent as a plain year-month-day string under the key "departure
        // date".
        assertEquals("2026-12-20", event["eventData"].asJsonObject["departure date"].asString)
    }

    @Test
    fun passengerCountsThatCantFlyAreRefusedBeforeTheCities() {
        // Two children and no adult fail; two infants for one adult fail; and 8 + 2 = 10 seated
        // passengers is one more than the nine allowed.
        val cases = mapOf(
            Passengers(0, 2, 0) to AgeCountError.NO_ADULT,
            Passengers(1, 0, 2) to AgeCountError.MORE_INFANTS_THAN_ADULTS,
            Passengers(8, 2, 0) to AgeCountError.TOO_MANY_PASSENGERS
        )
        for ((passengers, error) in cases) {
            // The same cities, which the form also refuses, are not looked at once the passengers fail.
            viewModel.validateInputs(values(passengers, destination = tehran))
            assertEquals(false, viewModel.passengersAreValid.value)
            assertEquals(error, viewModel.passengerGroupError.value)
            // The same view model is reused across all three cases, and inputsAreValid stays null
            // because no case reaches the city check.
            assertNull(viewModel.inputsAreValid.value)
        }
        // Nine seats and a lap infant for each of the adults are allowed.
        assertNull(PassengerAgeValidator.InternationalPassengerAgeValidator(Passengers(5, 4, 5)).findErrors())
    }

    @Test
    fun theSameCityOrNoCityOnEitherSideIsAnAirportError() {
        // The passengers pass here, so the city check runs and sets inputsAreValid to false rather
        // than leaving it null.
        viewModel.validateInputs(values(Passengers(1, 0, 0), destination = tehran))
        assertEquals(true, viewModel.airportsError.value)
        assertEquals(false, viewModel.inputsAreValid.value)

        // A CityItem built with no arguments counts as no city chosen.
        viewModel.validateInputs(values(Passengers(1, 0, 0), origin = CityItem()))
        assertEquals(true, viewModel.airportsError.value)
    }

    @Test
    fun anInfantTwoYearsOldOnTheLastFlightsDayIsRefused() {
        // Gson fills in only the departure field, which is all these age checks are given.
        val flight = Gson().fromJson("{\"departure\":\"2026-12-20T07:30:00\"}", Flight::class.java)
        val back = Gson().fromJson("{\"departure\":\"2027-01-05T10:00:00\"}", Flight::class.java)
        // Only the birth date varies between the infants built here.
        fun infant(birthDate: String) = Passenger(1, "INF", "Sara", "A", null, null, "MISS", "NATIONAL_CODE", "1", birthDate, null, null)
        val validator = PassengerAgeValidator.DomesticPassengerAgeValidator(Passengers(1, 0, 1))

        val oneWay = SelectedFlights(Pair(flight, null), BigInteger.ONE, null, null, null, false)
        // An infant who is not yet two on the flight day passes. One born on the same calendar day
        // two years before the flight is refused, so the birthday itself already counts as too
        // old.
        assertNull(validator.infantsAgeError(listOf(infant("2025-01-01")), oneWay))
        assertEquals(AgeCountError.INFANT_TOO_OLD, validator.infantsAgeError(listOf(infant("2024-12-20")), oneWay))

        // On a round trip the return day counts: two years old by then.
        val roundTrip = SelectedFlights(Pair(flight, back), BigInteger.ONE, BigInteger.TWO, null, null, false)
        // The return flight leaves later, and this infant turns two before it, so the same birth
        // date that is fine one way is refused on the round trip.
        assertEquals(AgeCountError.INFANT_TOO_OLD, validator.infantsAgeError(listOf(infant("2025-01-01")), roundTrip))
    }
}
