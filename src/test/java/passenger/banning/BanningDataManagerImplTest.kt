/*
 * Tests BanningDataManagerImpl built on the app's own config manager and banning records data
 * source, both talking to an in-process ApiServer. startServer creates the account, registers the
 * matching passenger on the server and constructs the locale manager. banningManager then fetches
 * the config synchronously before it builds the manager, so every manager sees the server's switch
 * and ban as they stood at that moment. The token, crash-logging, location and ad-id collaborators
 * are local objects that read the account or do nothing. The last test needs no server data and
 * checks only the timed origin state on the main looper.
 */
package passenger.banning

import ads.AdIdRepository
import android.app.Application
import android.os.Looper
import apiserver.ApiServer
import app.account.AccountModule
import app.account.auth.AccountAuthManager
import app.ads.AdvertisingIdProvider
import app.deviceid.PseudoIdProvider
import app.endpoint.EndpointPreferences
import app.network.NetworkModuleManager
import app.network2.TallanoDataLayer
import cab.snapp.core.infra.location.LocationService
import cab.tallano.banning.api.BanningCommand
import cab.tallano.banning.api.PassengerBanningState
import cab.tallano.report.crashlytics.CrashlyticsProviders
import config.ConfigDataManager
import config.TallanoConfigDataLayer
import crashlytics.CrashlyticsLogger
import device.AndroidIdProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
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
import org.robolectric.Shadows.shadowOf
import preferences.SharedPreferencesManager
import result.NetworkResult
import retrofit2.Call
import tallano.device.id.TallanoDeviceUniqueId
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class BanningDataManagerImplTest {

    private lateinit var server: ApiServer
    /**
     * context and preferences are getters, so each use reads the current application and wraps it
     * in a new SharedPreferencesManager.
     */
    private val context get() = RuntimeEnvironment.getApplication() as Application
    private val preferences get() = SharedPreferencesManager(context)
    /**
     * Built on first use and then shared by tokens and startServer, so the token sent is the one
     * the created account holds.
     */
    private val account by lazy { AccountAuthManager(AccountModule.Builder().with(context).build()) }

    /**
     * Hands the network client the account's token only while the account is authorised; it offers
     * no refresh request and ignores both refresh callbacks.
     */
    private val tokens = object : GalmelorEventMessaging {
        override fun isAuthenticated() = account.isUserAuthorized()
        override fun getAccessToken(): String? = if (account.isUserAuthorized()) account.getAuthToken() else null
        override fun getRefreshTokenRequest(): Call<ResponseBody>? = null
        override fun onTokenRefreshed(refreshTokenResponse: String?) = Unit
        override fun onRefreshTokenError(errorCode: Int) = Unit
    }

    /**
     * Every logging call is swallowed, so the config manager can report errors without any
     * crash-reporting setup.
     */
    private val crashlytics = object : CrashlyticsLogger {
        override fun logNonFatalException(exception: Throwable, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, throwable: Throwable?, vararg providers: CrashlyticsProviders) = Unit
    }

    /** No location fix: the config is asked for without one. */
    private val noLocation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationService::class.java)) { _, _, _ -> null }
        as LocationService

    /**
     * Never emits an ad id and drops any id it is asked to save.
     */
    private val noAdId = object : AdIdRepository {
        override suspend fun saveAdId(adId: String?) = Unit
        override fun getAdId(): Flow<String> = flowOf()
    }

    @Before
    fun startServer() {
        server = ApiServer.start()
        account.createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z")
        server.config.addPassenger("passenger-1", cellphone = "09121234567", fullname = "Sara Ahmadi")
        // Constructed here, before banningManager, which reaches the locale manager only through
        // LocaleManager.getInstance().
        LocaleManager(preferences)
    }

    @After
    fun stopServer() = server.stop()

    /** The banning manager on the app's config manager and banning data source, its config fetched. */
    private fun banningManager(): BanningDataManagerImpl {
        // The client carries tokens as its refresh-token authenticator, and the endpoint
        // preferences decide which server it talks to; the config layers and the records data
        // source share these modules.
        val networkModules = NetworkModuleManager(
            NetworkClient.Builder().withRefreshTokenAuthenticator(tokens).build(),
            EndpointPreferences(preferences),
        )
        val config = ConfigDataManager(
            context, TallanoDataLayer(networkModules), TallanoConfigDataLayer(networkModules, account), crashlytics,
            TallanoDeviceUniqueId(AdvertisingIdProvider(context, crashlytics), AndroidIdProvider(context), PseudoIdProvider(), null, null, noAdId),
            LocaleManager.getInstance(), preferences, noLocation,
        )
        // blockingFirst waits for the first emission of the config fetch, so the manager built
        // next reads a loaded config rather than an empty one.
        config.fetchAndRefreshConfig().blockingFirst()
        return BanningDataManagerImpl(config, BanningRecordsDataSource(networkModules), LocaleManager.getInstance())
    }

    @Test
    fun aBannedPassengerIsShownTheBanOnceRatedAndLocatedAndItsRecordIsKeptInItsLanguage() {
        server.config.setSwitch("isPassengerBanningEnabled", true)
        server.banPassenger("passenger-1", id = 4, reasonId = 7, title = "Too many cancellations",
            durationSeconds = 3_600, description = "You can't ride for an hour")
        val manager = banningManager()

        // With the switch on and the passenger banned, these four flag sets give four different
        // commands. The first flag set gives DO_NOT_START. The second flag alone gives
        // WAIT_FOR_RATING. All three clear gives WAIT_FOR_LOCATION_PERMISSION. Only the third flag
        // set gives START.
        assertEquals(BanningCommand.DO_NOT_START, manager.getBanningCommand(true, false, true))
        assertEquals(BanningCommand.WAIT_FOR_RATING, manager.getBanningCommand(false, true, false))
        assertEquals(BanningCommand.WAIT_FOR_LOCATION_PERMISSION, manager.getBanningCommand(false, false, false))
        assertEquals(BanningCommand.START, manager.getBanningCommand(false, false, true))

        // getBanningRecord is a suspend call, hence runBlocking; a successful fetch also caches
        // the record, as the next assertion shows.
        val records = (runBlocking { manager.getBanningRecord() } as NetworkResult.Success).data.records!!
        assertEquals("You can't ride for an hour", records[0].description)
        assertEquals(4, manager.getCachedBanningRecord()!!.id)

        // Switching the app locale either way leaves no cached record, so a record fetched in one
        // language is never served after a language change.
        LocaleManager.getInstance().changeAppLocale(null, LocaleManager.LOCALE_ENGLISH)
        assertNull(manager.getCachedBanningRecord())
        LocaleManager.getInstance().changeAppLocale(null, LocaleManager.LOCALE_PERSIAN)
        assertNull(manager.getCachedBanningRecord())
    }

    @Test
    fun noBanIsShownWhenTheSwitchIsOffOrThePassengerIsNotBlockedAndNoRecordWithoutADescriptionIsKept() {
        server.banPassenger("passenger-1", id = 5, reasonId = 7, title = "Too many cancellations", durationSeconds = 3_600)
        val switchedOff = banningManager()
        // The passenger is blocked, yet with the switch left off the flags that gave START above
        // give DO_NOT_START.
        assertTrue(switchedOff.isPassengerBlocked())
        assertEquals(BanningCommand.DO_NOT_START, switchedOff.getBanningCommand(false, false, true))

        // The ban here has no description, and after the fetch nothing is cached.
        runBlocking { switchedOff.getBanningRecord() }
        assertNull(switchedOff.getCachedBanningRecord())

        server.config.setSwitch("isPassengerBanningEnabled", true)
        // The server's clock moves 3,601,000 ms ahead, one second past the 3,600-second ban. The
        // freshly built manager therefore fetches a config in which the passenger is no longer
        // blocked.
        server.clock = { System.currentTimeMillis() + 3_601_000 }
        val banOver = banningManager()
        assertFalse(banOver.isPassengerBlocked())
        assertEquals(BanningCommand.DO_NOT_START, banOver.getBanningCommand(false, false, true))
    }

    @Test
    fun closingTheNoticeKeepsTheOriginFromBeingSetForFiveSeconds() {
        // The RemoteConfig is a proxy that answers null to every call, and the client has no
        // authenticator; this test reads only the manager's local state.
        val manager = BanningDataManagerImpl(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(config.RemoteConfig::class.java)) { _, _, _ -> null } as config.RemoteConfig,
            BanningRecordsDataSource(NetworkModuleManager(NetworkClient.Builder().build(), EndpointPreferences(preferences))),
            LocaleManager.getInstance(),
        )
        assertEquals(PassengerBanningState.DEFAULT, manager.currentPassengerBanningState())

        manager.passengerInformedAboutBanningState()
        // Idling runs whatever passengerInformedAboutBanningState posted to the main looper before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isPassengerAbleToSetOrigin())

        // Waits 5.3 s of real time, 300 ms past five seconds; the second idle then runs the work
        // that this wait has made due, which moves the state to ABLE_TO_SET_ORIGIN.
        Thread.sleep(5_300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PassengerBanningState.ABLE_TO_SET_ORIGIN, manager.currentPassengerBanningState())
        assertTrue(manager.isPassengerAbleToSetOrigin())
    }
}
