/*
 * Drives PassengerEditorViewModel against the local ApiServer through the real network stack and
 * repository. Each test signs in with host token "u1" and lets MainDataProvider fetch the module's
 * token. It then reads the passengers the server stores under that token to see what the view
 * model's requests did. Requests finish asynchronously, so each step waits on the completed or
 * exception LiveData while idling the main looper.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor

import android.os.Looper
import apiserver.ApiServer
import com.fenmetor.flight_module.MainDataProvider
import com.fenmetor.flight_module.data.DomesticFlightDataRepositoryImp
import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.flight_module.data.model.domestic.request.DeletePassengerRequestBody
import com.fenmetor.flight_module.data.model.domestic.request.PassengerInfoRequestResponse
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.di.modules.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The passenger editor: a passenger added, changed and deleted on the flight server for the
 * signed-in customer, and a second passenger with a saved one's document refused before anything
 * is sent.
 */
@RunWith(RobolectricTestRunner::class)
class PassengerEditorViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var viewModel: PassengerEditorViewModel
    private lateinit var moduleToken: String

    /**
     * Only the id, first name and document number vary; every other positional field is the same
     * for each request.
     */
    private fun request(id: Int?, first: String, document: String) = PassengerInfoRequestResponse(
        id, null, first, "Rezaei", "علی", "رضایی", "MR", "NationalId", document, "1990-02-01", null, null
    )

    @Before
    fun signIn() {
        server = ApiServer.start()
        val network = NetworkModule()
        val repository = DomesticFlightDataRepositoryImp(
            network.providesFlightApiInterface(network.providesRetrofit(network.providesOkHttpClient(network.providesHttpLoggingInterceptor())))
        )
        FlightInMemoryData.hostToken = "u1"
        FlightInMemoryData.authToken = null
        // With authToken cleared, getUpdateAuthToken asks the server for a module token; the !!
        // fails the setup if none comes back.
        moduleToken = runBlocking { MainDataProvider(repository).getUpdateAuthToken() }!!
        viewModel = PassengerEditorViewModel(FlightPassengerDataProvider(repository))
        // An empty observer keeps updatedPassenger active for the reads below.
        viewModel.updatedPassenger.observeForever { }
    }

    @After
    fun stopServer() {
        server.stop()
        FlightInMemoryData.hostToken = null
        FlightInMemoryData.authToken = null
    }

    private fun awaitCompleted() {
        val until = System.currentTimeMillis() + 10_000
        // Returns once the request has completed or failed, or 10 s have passed; a timeout does
        // not fail here, so the following assertions report it.
        while (viewModel.completed.value != true && viewModel.exception.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Gives the server's copy for this customer as pairs of first name and document number, in
     * stored order.
     */
    private fun saved() = server.flights.passengersOf(moduleToken).map { it["firstName"].asString to it["documentNumber"].asString }

    @Test
    fun aPassengerIsAddedChangedAndDeleted() {
        viewModel.passenger.value = request(null, "Ali", "0012345678")
        viewModel.putPassengerInfo()
        awaitCompleted()
        val added = viewModel.updatedPassenger.value!!
        assertEquals(listOf("Ali" to "0012345678"), saved())

        // The same passenger edited: saved under its id, not added again.
        viewModel.completed.value = false
        // completed is reset first, since a leftover true would let awaitCompleted return at once.
        // The id comes from viewModel.id while the request's own id stays null, and the server
        // replaces the passenger rather than adding one.
        viewModel.id.value = added.id
        viewModel.passenger.value = request(null, "Alireza", "0012345678")
        viewModel.putPassengerInfo()
        awaitCompleted()
        assertEquals(listOf("Alireza" to "0012345678"), saved())

        viewModel.completed.value = false
        // Only the document number identifies the passenger to delete; afterwards updatedPassenger
        // is cleared.
        viewModel.deleteBody.value = DeletePassengerRequestBody(null, "0012345678")
        viewModel.delete()
        awaitCompleted()
        assertEquals(listOf<Pair<String, String>>(), saved())
        assertNull(viewModel.updatedPassenger.value)
    }

    @Test
    fun anotherPassengerWithASavedDocumentIsReportedAndNotSent() {
        val sara = Passenger(4, "ADL", "Sara", "Ahmadi", "سارا", "احمدی", "MRS", "NationalId", "0012345678", "1992-03-01", null, null)
        viewModel.setAllPassengers(listOf(sara))
        viewModel.passenger.value = request(null, "Ali", "0012345678")
        viewModel.putPassengerInfo()
        // This is asserted without idling: the duplicate document is found in the list given to
        // setAllPassengers before any request, so the server stays empty.
        assertEquals(sara, viewModel.duplicatePassenger.value)
        assertEquals(listOf<Pair<String, String>>(), saved())
    }
}
