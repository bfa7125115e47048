/*
 * Checks that the profile the config carries, once set through ProfileDataManager3, is read back
 * through ProfileDataManager2 and profileFlow. One ProfileRepositoryImpl serves all three, so the
 * writer and the readers share its state. The test builds its own NetworkModuleManager with a
 * fixed token source and fetches the config through TallanoConfigDataLayer.getConfigSuspend with a
 * fixed AuthManager. It maps the config's profileResponse and sets it, then changes the phone
 * number and checks that the rest of the profile carries over.
 */
package app.profile3

import android.app.Application
import apiserver.ApiServer
import app.account.auth.AuthManager
import cab.tallano.authentication.data.TallanoUserPaymentInfo
import cab.tallano.authentication.data.UserPrimaryInfo
import app.endpoint.EndpointPreferences
import app.network.NetworkModuleManager
import config.TallanoConfigDataLayer
import kotlinx.coroutines.runBlocking
import network.api.GalmelorEventMessaging
import network.api.NetworkClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.SharedPreferencesManager
import profile.ProfileDataManager2
import profile.ProfileDataManager3
import profilemapper.mapConfigProfileResponseToProfile
import result.NetworkResult
import retrofit2.Call

/**
 * The splash's profile step: the profile that the config carries is set into the profile data
 * manager, where the screens read it.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryImplTest {

    private lateinit var server: ApiServer
    private val context get() = RuntimeEnvironment.getApplication() as Application

    private val tokens = object : GalmelorEventMessaging {
        override fun isAuthenticated() = true
        // The access token is the same string as the passenger id registered on the server in
        // setUp.
        override fun getAccessToken(): String? = "passenger-1"
        override fun getRefreshTokenRequest(): Call<ResponseBody>? = null
        override fun onTokenRefreshed(refreshTokenResponse: String?) = Unit
        override fun onRefreshTokenError(errorCode: Int) = Unit
    }

    /**
     * Always authorized with a token that never expires. Every setter and account call does
     * nothing, and account creation reports success without storing anything.
     */
    private val account = object : AuthManager {
        override fun isUserAuthorized() = true
        override fun isTempUserAuthorized() = false
        override fun getAuthToken(): String = "passenger-1"
        override fun getRefreshToken(): String = ""
        override fun isTokenExpired() = false
        override fun invalidateAuthToken(value: String) = Unit
        override fun invalidateSignupAuthToken(value: String) = Unit
        override fun setExpireAt(value: String) = Unit
        override fun setRefreshToken(value: String) = Unit
        override fun createAccount(name: String?, phoneNumber: String?, role: String?, token: String?) = Result.success(Unit)
        override fun createTempAccount(name: String?, phoneNumber: String?, role: String?, token: String?) = Result.success(Unit)
        override fun removeAccount(onTokenRemoved: (Boolean) -> Unit) = Unit
        override var userPrimaryInfo: UserPrimaryInfo? = null
        override var userPaymentInfo: TallanoUserPaymentInfo? = null
    }

    @Before
    fun startServer() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", cellphone = "09121234567", fullname = "Sara Ahmadi", needFingerprint = true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theConfigsProfileIsHeldForTheScreens() {
        // The network modules are built here rather than taken from the app, so requests use the
        // tokens object above.
        val networkModules = NetworkModuleManager(
            NetworkClient.Builder().withRefreshTokenAuthenticator(tokens).build(),
            EndpointPreferences(SharedPreferencesManager(context)),
        )
        val repository = ProfileRepositoryImpl(ProfileRemoteDataSource(networkModules))
        val reader: ProfileDataManager2 = repository
        // The repository starts with no profile until one is set.
        assertNull(reader.profile)

        val config = runBlocking { TallanoConfigDataLayer(networkModules, account).getConfigSuspend(context, null) }
        val splashHandle: ProfileDataManager3 = repository
        // profileResponse must be present in the config; the mapper turns it into the profile the
        // screens read.
        splashHandle.profile = mapConfigProfileResponseToProfile((config as NetworkResult.Success).data.profileResponse!!)

        assertEquals("Sara Ahmadi", reader.profile!!.name)
        assertEquals("09121234567", repository.profileFlow.value!!.phoneNumber)
        // The needFingerprint = true given to the server comes through as needFingerPrint on the
        // mapped profile.
        assertEquals(true, reader.profile!!.needFingerPrint)

        // The phone number changed on the phone-verification screen: the flow gets a new profile.
        repository.updatePhoneNumber("09350000000")
        // Only the phone number changes; the name is carried over into the new profile.
        assertEquals("09350000000", repository.profileFlow.value!!.phoneNumber)
        assertEquals("Sara Ahmadi", repository.profileFlow.value!!.name)
    }
}
