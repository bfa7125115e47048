/*
 * Builds a HealthCheckStatus as the app's health-check module does, pointed at the v1
 * state/passenger endpoint of the ApiServer, with no auth token and a VPN check driven by a field.
 * checkHealth is given the exception of a failed fetch. It returns NotRequired, Error or Success
 * depending on the exception type, the server's state and the VPN flag.
 */
package health.check

import android.app.Application
import apiserver.ApiServer
import app.endpoint.EndpointPreferences
import app.network.NetworkModuleManager
import app.network2.ApiEndpoints
import java.io.IOException
import kotlinx.coroutines.runBlocking
import network.api.GalmelorEventMessaging
import network.api.NetworkClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.SharedPreferencesManager
import retrofit2.Call

/**
 * What the splash's failed config fetch makes of the service's state: the health check asks the
 * server (the replacement one) through the app's health-check network module.
 */
@RunWith(RobolectricTestRunner::class)
class HealthCheckStatusTest {

    private lateinit var server: ApiServer
    /**
     * Read by the VPN lambda on each check, so setting it mid-test changes the next result.
     */
    private var vpnConnected = false

    /**
     * Reports no session and no token, so requests go out unauthenticated with nothing to refresh.
     */
    private val tokens = object : GalmelorEventMessaging {
        override fun isAuthenticated() = false
        override fun getAccessToken(): String? = null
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

    /** The health check as the app's module builds it, in English. */
    private fun healthCheck(): HealthCheckStatus {
        val context = RuntimeEnvironment.getApplication() as Application
        val networkModules = NetworkModuleManager(
            NetworkClient.Builder().withRefreshTokenAuthenticator(tokens).build(),
            EndpointPreferences(SharedPreferencesManager(context)),
        )
        // The locale check always returns false, which is why the English message is expected
        // below.
        return HealthCheckBuilder.create()
            .setEndpoint(ApiEndpoints.ApiVersionPrefixes.v1 + "state/passenger")
            .setNetworkModule(networkModules.healthCheckInstance)
            .setCheckLocale { false }
            .setCheckVpnConnection { vpnConnected }
            .build()
    }

    @Test
    fun aConnectionFailureShowsTheOperatorsNoticeInTheUsersLanguage() = runBlocking {
        val healthCheck = healthCheck()
        // With no state set on the server, an IOException gives NotRequired.
        assertEquals(HealthCheckResult.NotRequired, healthCheck.checkHealth(IOException("timeout")))

        server.setServiceState(messageEn = "Turn your VPN off", messageFa = "فیلترشکن را خاموش کنید", isIranAccess = true)
        // The server now has a notice, but with VPN off the result is Error.
        assertEquals(HealthCheckResult.Error, healthCheck.checkHealth(IOException("timeout")))

        vpnConnected = true
        // With VPN on, Success carries the notice's English message and its access flag.
        val result = healthCheck.checkHealth(IOException("timeout")) as HealthCheckResult.Success
        assertEquals("Turn your VPN off", result.model.message)
        assertEquals(true, result.model.isIranAccess)

        // An exception that is not an IOException gives NotRequired whatever the server state.
        assertEquals(HealthCheckResult.NotRequired, healthCheck.checkHealth(IllegalStateException("not a network failure")))
    }
}
