/*
 * Checks the banning records data source against an in-process ApiServer, with network modules
 * built the way the app builds them. The token source is driven by signedIn, so one test can send
 * the passenger's token and the other can send none. Each call to banningRecords builds fresh
 * modules and blocks on the suspend fetch.
 */
package passenger.banning

import android.app.Application
import apiserver.ApiServer
import app.banning.BanningRecordResponse
import app.endpoint.EndpointPreferences
import app.network.NetworkModuleManager
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.runBlocking
import network.api.GalmelorEventMessaging
import network.api.NetworkClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.SharedPreferencesManager
import result.NetworkResult
import retrofit2.Call

@RunWith(RobolectricTestRunner::class)
class BanningRecordsDataSourceTest {

    private lateinit var server: ApiServer
    /**
     * While true, the access token sent is "passenger-1", the same id the bans are filed under, so
     * the server answers with that passenger's bans.
     */
    private var signedIn = true

    private val tokens = object : GalmelorEventMessaging {
        override fun isAuthenticated() = signedIn
        override fun getAccessToken(): String? = if (signedIn) "passenger-1" else null
        override fun getRefreshTokenRequest(): Call<ResponseBody>? = null
        override fun onTokenRefreshed(refreshTokenResponse: String?) = Unit
        override fun onRefreshTokenError(errorCode: Int) = Unit
    }

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() = server.stop()

    /** The app's network modules, built as the app builds them; the setting points them at the server. */
    private fun banningRecords(): NetworkResult<NetworkErrorException, BanningRecordResponse> {
        val context = RuntimeEnvironment.getApplication() as Application
        val networkModules = NetworkModuleManager(
            NetworkClient.Builder().withRefreshTokenAuthenticator(tokens).build(),
            EndpointPreferences(SharedPreferencesManager(context)),
        )
        // getBanningRecords suspends, so runBlocking waits for the NetworkResult it returns.
        return runBlocking { BanningRecordsDataSource(networkModules).getBanningRecords() }
    }

    @Test
    fun fetchesThePassengersBansStillInForceWithTheTimeLeft() {
        // The clock starts at 1,000,000 ms. Bans 1 and 2 start then, for 600 s and 60 s, and the
        // clock then moves 100,000 ms, which is 100 s. Ban 2 has expired and ban 1 has 600 − 100 =
        // 500 s left, while passenger-2's ban belongs to another token. Only id 1 comes back, with
        // a duration of 500.
        var now = 1_000_000L
        server.clock = { now }
        server.banPassenger("passenger-1", id = 1, reasonId = 7, title = "cancellations", durationSeconds = 600)
        server.banPassenger("passenger-1", id = 2, reasonId = 8, title = "expired", durationSeconds = 60)
        server.banPassenger("passenger-2", id = 3, reasonId = 9, title = "someone else", durationSeconds = null)
        now += 100_000

        val records = (banningRecords() as NetworkResult.Success).data.records!!

        assertEquals(listOf(1), records.map { it.id })
        assertEquals(500L, records[0].duration)
        assertEquals(false, records[0].isPermanent)
        assertEquals(7, records[0].reasonId)
    }

    @Test
    fun aRequestWithoutTheTokenIsRefusedWithTheServersErrorModel() {
        // With no token the server answers 401, and the data source turns that answer into a
        // ServerErrorException carrying the server's error model.
        signedIn = false

        val error = (banningRecords() as NetworkResult.Failure).error

        assertTrue(error is NetworkErrorException.ServerErrorException)
        error as NetworkErrorException.ServerErrorException
        assertEquals(401, error.errorCode)
        assertEquals("Unauthorized", error.errorModel?.data?.message)
    }
}
