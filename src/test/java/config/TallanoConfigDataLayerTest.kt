/*
 * Tests the config data layer on its own, calling getConfig and getConfigSuspend against an
 * in-process API server through the app's network modules and account store. Setup signs in a
 * passenger whose server profile asks for a fingerprint. The tests check the parsed switches,
 * profile, ban state and server time, and the body the server received.
 */
package config

import android.app.Application
import apiserver.ApiServer
import app.account.AccountModule
import app.account.auth.AccountAuthManager
import app.endpoint.EndpointPreferences
import app.network.NetworkModuleManager
import cab.tallano.core.data.model.requests.LocationModel
import cab.tallano.core.data.model.responses.ConfigResponse
import kotlinx.coroutines.runBlocking
import locale.LocaleManager
import network.api.GalmelorEventMessaging
import network.api.NetworkClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class TallanoConfigDataLayerTest {

    private lateinit var server: ApiServer
    private val context get() = RuntimeEnvironment.getApplication() as Application

    /**
     * Gives the network client the signed-in account's token and none once the account is removed,
     * which is how the second test sends a signed-out request.
     */
    private val tokens = object : GalmelorEventMessaging {
        override fun isAuthenticated() = account.isUserAuthorized()
        override fun getAccessToken(): String? = if (account.isUserAuthorized()) account.getAuthToken() else null
        override fun getRefreshTokenRequest(): Call<ResponseBody>? = null
        override fun onTokenRefreshed(refreshTokenResponse: String?) = Unit
        override fun onRefreshTokenError(errorCode: Int) = Unit
    }

    /** The passenger's account on the device, as the app keeps it. */
    private val account by lazy { AccountAuthManager(AccountModule.Builder().with(context).build()) }

    @Before
    fun startServer() {
        server = ApiServer.start()
        account.createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z")
        server.config.addPassenger("passenger-1", cellphone = "09121234567", fullname = "Sara Ahmadi", needFingerprint = true)
    }

    @After
    fun stopServer() = server.stop()

    /** The config data layer on the app's network modules, built as the app builds them. */
    private fun dataLayer(): ConfigRepository {
        val networkModules = NetworkModuleManager(
            NetworkClient.Builder().withRefreshTokenAuthenticator(tokens).build(),
            EndpointPreferences(SharedPreferencesManager(context)),
        )
        // Each call builds a fresh layer on fresh network modules.
        return TallanoConfigDataLayer(networkModules, account)
    }

    @Test
    fun fetchesThePassengersConfigWithTheSwitchesInForce() {
        // A fixed clock, so the server's date-time field comes back as a known value.
        server.clock = { 1_700_000_000_000L }
        server.config.setSwitch("isVpnNotificationEnabled", true)
        server.config.setSwitch("storyDisable", true)

        // The location passes latitude, longitude, source id and an age of 4000 ms as given.
        val config: ConfigResponse = dataLayer().getConfig(context, LocationModel("35.7", "51.4", 2, 4000L))!!.blockingFirst()

        assertTrue(config.abTest!!.isVpnNotificationEnabled)
        assertEquals(true, config.abTest!!.storyDisable)
        // A switch left unset comes back false.
        assertFalse(config.abTest!!.isLiveLocationEnabled)
        assertEquals("09121234567", config.profileResponse!!.cellphone)
        assertTrue(config.profileResponse!!.isNeedFingerPrint)
        assertEquals(false, config.isPassengerBlocked)
        assertEquals("2023-11-15T01:43:20+03:30", config.serverDateTime!!.currentDateTime)
        val request = server.config.requests.last()
        assertEquals("35.7", request["location"].asJsonObject["lat"].asString)
        // The request carries the locale that the app's locale manager reports.
        assertEquals(LocaleManager.getInstance().currentActiveLocaleString, request["language"].asString)
    }

    @Test
    fun aPassengerUnderABanIsBlockedAndASignedOutRequestGetsNoProfile() {
        // A 600-second ban makes the signed-in fetch report the passenger as blocked.
        server.banPassenger("passenger-1", id = 1, reasonId = 7, title = "cancellations", durationSeconds = 600)
        assertEquals(true, dataLayer().getConfig(context, null)!!.blockingFirst().isPassengerBlocked)

        // After the account is removed, requests go out without a token.
        account.removeAccount {}
        val result = runBlocking { dataLayer().getConfigSuspend(context, null) }

        // The signed-out fetch still succeeds, but with no profile and not blocked. With a null
        // location, the body the server received has no location field.
        val config = (result as NetworkResult.Success).data
        assertNull(config.profileResponse)
        assertEquals(false, config.isPassengerBlocked)
        assertTrue(server.config.requests.last()["location"] == null)
    }
}
