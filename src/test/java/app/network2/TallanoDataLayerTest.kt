/*
 * Checks TallanoDataLayer, built from the app's own network modules, against a local ApiServer
 * where the passenger is registered as needing fingerprints. Sending the device ids records them
 * on the server under that passenger, after which the config no longer asks for them. A call to a
 * path the server has no endpoint for comes back as a ServerErrorException holding the 404 status
 * and the server's message.
 */
package app.network2

import apiserver.ApiServer
import cab.tallano.core.data.model.TallanoUniqueIdModel
import cab.tallano.passenger.BaseApplication
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import config.TallanoConfigDataLayer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.NetworkResult

@RunWith(RobolectricTestRunner::class)
class TallanoDataLayerTest {

    private lateinit var server: ApiServer

    /**
     * These are getters, so each use reads the current application and asks it again.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /** The passenger's account and the network modules, as the app makes them once. */
    private val account get() = app.accountHelper()
    private val networkModules get() = app.networkModules()

    @Before
    fun startServer() {
        server = ApiServer.start()
        account.createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z")
        server.config.addPassenger("passenger-1", cellphone = "09121234567", fullname = "Sara Ahmadi", needFingerprint = true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theDeviceIdsTheConfigAsksForReachTheServer() {
        val response = TallanoDataLayer(networkModules)
            .sendFingerPrints(TallanoUniqueIdModel("ad-1", "secure-1", "pseudo-1", "firebase-1", "metrica-1"))
            .blockingFirst()

        assertFalse(response.isNullBody)
        // getValue throws if nothing was stored for the passenger. The keys are read as the server
        // stores them, and only two of the five ids are checked.
        val sent = server.config.fingerprints.getValue("passenger-1")
        assertEquals("pseudo-1", sent["psudoId"].asString)
        assertEquals("firebase-1", sent["firebaseId"].asString)
        // The next config no longer asks for them.
        val config = TallanoConfigDataLayer(networkModules, account).getConfig(app, null)!!.blockingFirst()
        assertFalse(config.profileResponse!!.isNeedFingerPrint)
    }

    @Test
    fun anErrorAnswerIsTheAppsErrorModel() {
        // runBlocking is needed because the call suspends; it returns a NetworkResult instead of
        // throwing.
        val result = runBlocking { TallanoDataLayer(networkModules).fetchDriverWaitingTime("ride-7") }

        val error = (result as NetworkResult.Failure).error
        assertTrue(error is NetworkErrorException.ServerErrorException)
        error as NetworkErrorException.ServerErrorException
        assertEquals(404, error.errorCode)
        assertEquals("No endpoint GET /v2/passenger/ride/ride-7/arrived-waiting-info", error.errorModel?.data?.message)
    }
}
