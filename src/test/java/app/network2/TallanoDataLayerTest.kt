package app.network2

import android.app.Application
import apiserver.ApiServer
import app.account.AccountModule
import app.account.auth.AccountAuthManager
import app.endpoint.EndpointPreferences
import app.network.NetworkModuleManager
import cab.tallano.core.data.model.TallanoUniqueIdModel
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import config.TallanoConfigDataLayer
import kotlinx.coroutines.runBlocking
import network.api.GalmelorEventMessaging
import network.api.NetworkClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class TallanoDataLayerTest {

    private lateinit var server: ApiServer
    private val context get() = RuntimeEnvironment.getApplication() as Application

    private val tokens = object : GalmelorEventMessaging {
        override fun isAuthenticated() = account.isUserAuthorized()
        override fun getAccessToken(): String? = if (account.isUserAuthorized()) account.getAuthToken() else null
        override fun getRefreshTokenRequest(): Call<ResponseBody>? = null
        override fun onTokenRefreshed(refreshTokenResponse: String?) = Unit
        override fun onRefreshTokenError(errorCode: Int) = Unit
    }

    private val account by lazy { AccountAuthManager(AccountModule.Builder().with(context).build()) }

    /** The app's network modules, built as the app builds them. */
    private val networkModules by lazy {
        NetworkModuleManager(NetworkClient.Builder().withRefreshTokenAuthenticator(tokens).build(), EndpointPreferences(SharedPreferencesManager(context)))
    }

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
        val sent = server.config.fingerprints.getValue("passenger-1")
        assertEquals("pseudo-1", sent["psudoId"].asString)
        assertEquals("firebase-1", sent["firebaseId"].asString)
        // The next config no longer asks for them.
        val config = TallanoConfigDataLayer(networkModules, account).getConfig(context, null)!!.blockingFirst()
        assertFalse(config.profileResponse!!.isNeedFingerPrint)
    }

    @Test
    fun anErrorAnswerIsTheAppsErrorModel() {
        val result = runBlocking { TallanoDataLayer(networkModules).fetchDriverWaitingTime("ride-7") }

        val error = (result as NetworkResult.Failure).error
        assertTrue(error is NetworkErrorException.ServerErrorException)
        error as NetworkErrorException.ServerErrorException
        assertEquals(404, error.errorCode)
        assertEquals("No endpoint GET /v2/passenger/ride/ride-7/arrived-waiting-info", error.errorModel?.data?.message)
    }
}
