/*
 * Checks the SOS repository against an in-process API server: the repository is built on a network
 * data source over the app's network modules and a preferences DataStore, then sends an SOS for a
 * ride, reads its status as the server moves it from submitted to picked, and attaches a note. The
 * server's own record of each SOS, keyed by ride id, shows what each request carried. The steps
 * depend on their order: sign in before submitting, submit before reading status, and pick on the
 * server before the status reads as picked.
 */
package sos

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.safety.sos.api.SOSState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.NetworkResult

@RunWith(RobolectricTestRunner::class)
class SosRepositoryImplTest {

    private val server = ApiServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()

    @After
    fun stopServer() = server.stop()

    /**
     * The network side goes through the app's network modules, so it uses whatever account the app
     * holds at call time; that is why the same repository is refused before sign-in and accepted
     * after it.
     */
    private fun repository() = SosRepositoryImpl(
        SosNetworkDataSource(app.networkModules()),
        PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("sos-test") },
    )

    /**
     * An SOS sent for the passenger's ride reaches the safety service, which holds it as submitted; once an
     * agent takes it, the status the app reads is "picked" with the agent; the passenger's note goes with it.
     * Signed out, the request is refused.
     */
    @Test
    fun anSosSentIsFollowedUntilAnAgentTakesIt() = runBlocking {
        val repository = repository()
        // With no account yet, the submit comes back as a Failure result rather than throwing; the
        // first argument, true, is what the server later records as canTalk.
        assertTrue(repository.submitSosRequest(true, "ride-1", null) is NetworkResult.Failure)

        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        val sosId = (repository.submitSosRequest(true, "ride-1", null) as NetworkResult.Success).data.sosId
        // The server files SOS records by ride id, so getValue("ride-1") finds the one just sent,
        // and its id must equal the one returned to the app.
        assertEquals(sosId, server.sos.soses.getValue("ride-1").id)
        assertTrue(server.sos.soses.getValue("ride-1").canTalk)

        val submitted = (repository.getSosStatus("ride-1") as NetworkResult.Success).data
        assertEquals(SOSState.SUBMITTED, SOSState.stringToSosState(submitted.state))

        // The app learns of the agent only on its next status read, so the status is fetched again
        // after the pick.
        assertTrue(server.sos.pickSos("ride-1", "Agent Nazari"))
        val picked = (repository.getSosStatus("ride-1") as NetworkResult.Success).data
        assertEquals(SOSState.PICKED, SOSState.stringToSosState(picked.state))
        assertEquals("Agent Nazari", picked.observant)

        // The note is addressed by SOS id, not ride id, and the server appends it to that ride's
        // list of notes.
        assertTrue(repository.sendSosNote(sosId, "The driver left the route") is NetworkResult.Success)
        assertEquals(listOf("The driver left the route"), server.sos.soses.getValue("ride-1").notes)
    }
}
