/*
 * Tests the remote config manager against an in-process API server. It builds the manager from the
 * app's own network modules, account store and preferences, with stubbed location, advertising id
 * and crash logging. Each test creates a signed-in account and a matching server passenger, builds
 * a fresh manager with configManager, and fetches with fetchAndRefreshConfig. It then reads
 * switches, the profile, the request the server received or what stays stored. A second manager
 * built over the same preferences acts as a restart.
 */
package config

import ads.AdIdRepository
import android.app.Application
import android.location.Location
import android.os.Looper
import apiserver.ApiServer
import app.account.AccountModule
import app.account.auth.AccountAuthManager
import android.provider.Settings
import app.ads.AdvertisingIdProvider
import app.deviceid.PseudoIdProvider
import app.network2.TallanoDataLayer
import device.AndroidIdProvider
import app.endpoint.EndpointPreferences
import app.network.NetworkModuleManager
import app.story.IsStoryEnabledUseCase
import app.superapp.usecase.VpnNotificationUseCase
import cab.snapp.core.infra.location.LocationService
import cab.snapp.core.infra.location.LocationSource
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import cab.tallano.superapp.pro.data.SubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import locale.LocaleManager
import network.api.GalmelorEventMessaging
import network.api.NetworkClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import preferences.SharedPreferencesManager
import retrofit2.Call
import tallano.device.id.TallanoDeviceUniqueId
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConfigDataManagerTest {

    private lateinit var server: ApiServer
    /**
     * Read on each access, so every helper gets the running test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication() as Application
    /**
     * A new wrapper on each access; the restart test relies on what the manager stores surviving
     * across wrappers.
     */
    private val preferences get() = SharedPreferencesManager(context)

    /**
     * Gives the network client the account's token while it is signed in and null otherwise; there
     * is no refresh request and the refresh callbacks do nothing.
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

    /** The device's last GPS fix, taken 4 seconds ago. */
    private val location = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationService::class.java)) { _, method, _ ->
        check(method.name == "getApproximateLocationOrNull") { "not called by the config manager: ${method.name}" }
        // Any method other than getApproximateLocationOrNull fails the check, so the tests also
        // show the manager asks for nothing else. The fix is backdated 4,000 ms, the lower bound
        // later asserted on waitingTime.
        LocationSource.TimedLocationSource.GPS(
            Location("gps").apply { latitude = 35.7; longitude = 51.4 },
            System.currentTimeMillis() - 4_000,
        )
    } as LocationService

    /**
     * An ad id store with nothing saved: its flow completes without a value.
     */
    private val noAdId = object : AdIdRepository {
        override suspend fun saveAdId(adId: String?) = Unit
        override fun getAdId(): Flow<String> = flowOf()
    }

    /**
     * Crash logging that drops everything, so failures inside the manager show only through the
     * assertions.
     */
    private val crashlytics = object : CrashlyticsLogger {
        override fun logNonFatalException(exception: Throwable, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, throwable: Throwable?, vararg providers: CrashlyticsProviders) = Unit
    }

    @Before
    fun startServer() {
        server = ApiServer.start()
        // The account and the server passenger share an id, so authenticated calls resolve to this
        // passenger's profile.
        account.createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z")
        server.config.addPassenger("passenger-1", cellphone = "09121234567", fullname = "Sara Ahmadi")
    }

    @After
    fun stopServer() = server.stop()

    /** The config manager on its data layers and stores, built as the app's graph builds it. */
    private fun configManager(): RemoteConfig {
        // Each call builds the network modules and the manager anew.
        val networkModules = NetworkModuleManager(
            NetworkClient.Builder().withRefreshTokenAuthenticator(tokens).build(),
            EndpointPreferences(preferences),
        )
        return ConfigDataManager(
            context,
            TallanoDataLayer(networkModules),
            TallanoConfigDataLayer(networkModules, account),
            crashlytics,
            TallanoDeviceUniqueId(AdvertisingIdProvider(context, crashlytics), AndroidIdProvider(context), PseudoIdProvider(), null, null, noAdId),
            LocaleManager.getInstance(),
            preferences,
            location,
        )
    }

    @Test
    fun theFetchedConfigIsReadByItsCallers() {
        server.config.setSwitch("isVpnNotificationEnabled", true)
        server.config.setSwitch("storyDisable", true)
        val config = configManager()
        // The observer subscribes before the fetch so it records the emission the fetch causes,
        // and exactly one is expected.
        val emitted = config.configObservable.test()

        config.fetchAndRefreshConfig().blockingFirst()

        // Both use cases read the fetched switches: the VPN notice is on, and stories are off
        // because storyDisable is true.
        assertTrue(VpnNotificationUseCase(config)())
        assertFalse(IsStoryEnabledUseCase(config).execute())
        assertEquals("09121234567", config.config!!.profileResponse!!.cellphone)
        emitted.assertValueCount(1)
        // The last request the server received carries the stub's location: latitude 35.7, source
        // id 2, and an age of at least the 4,000 ms the fix was backdated.
        val sentLocation = server.config.requests.last()["location"].asJsonObject
        assertEquals("35.7", sentLocation["lat"].asString)
        assertEquals(2, sentLocation["locationSourceId"].asInt)
        assertTrue(sentLocation["waitingTime"].asLong >= 4_000)
    }

    @Test
    fun beforeAnyConfigTheSwitchesHaveTheirDefaults() {
        val config = configManager()

        // With nothing fetched or stored, config is null and every switch reads its built-in
        // default.
        assertNull(config.config)
        assertTrue(config.isStoryEnabled)
        assertTrue(config.isZenmevioEnabled)
        assertTrue(config.isTrafficEnabled)
        assertTrue(config.isSuperAppEnabled)
        assertFalse(config.isVpnNotificationEnabled)
        assertEquals(2, config.getMapType())
        assertEquals("https://app.ride.example/map-feedback", config.getObvoToEndpoint())
    }

    @Test
    fun theConfigIsKeptForTheNextStartUntilReset() {
        server.config.setSwitch("isVpnNotificationEnabled", true)
        // The first manager fetches and stores, and the second reads that stored config without
        // fetching.
        configManager().fetchAndRefreshConfig().blockingFirst()

        val restarted = configManager()
        assertTrue(restarted.isVpnNotificationEnabled)
        assertEquals("09121234567", restarted.config!!.profileResponse!!.cellphone)

        // reset clears the stored copy too, since a manager built after it also finds no config.
        restarted.reset()
        assertNull(restarted.config)
        assertNull(configManager().config)
    }

    @Test
    fun theFingerprintIsSentOnlyWhenTheProfileAsksForIt() {
        // The device's ids are built from its radio's version, which Robolectric's device lacks.
        ShadowBuild.setRadioVersion("baseband-1")
        // A fixed Android id, which the sent fingerprint must carry as secureId.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "android-7")
        configManager().fetchAndRefreshConfig().blockingFirst()
        // The profile does not ask for a fingerprint yet, so none reaches the server.
        assertTrue(server.config.fingerprints.isEmpty())

        // Registering the passenger again with needFingerprint makes the next profile ask for one.
        server.config.addPassenger("passenger-1", cellphone = "09121234567", fullname = "Sara Ahmadi", needFingerprint = true)
        val config = configManager()
        val emitted = config.configObservable.test()
        config.fetchAndRefreshConfig().blockingFirst()
        // The first emission is the fetched config, and the fingerprint reply is expected as a
        // second one posted to the main looper.
        emitted.awaitCount(1)
        // Up to 50 rounds of idling the main looper and waiting 100 ms, about five seconds in all,
        // stopping once the second emission arrives.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (emitted.valueCount() == 2) break
            emitted.await(100, TimeUnit.MILLISECONDS)
        }

        // Sent through the ride data layer with the device's ids: its Android id, no advertising
        // id without Google Play services.
        val sent = server.config.fingerprints.getValue("passenger-1")
        assertEquals("android-7", sent["secureId"].asString)
        assertEquals("", sent["adId"].asString)
        // The pseudo id is generated, so only its presence is checked.
        assertTrue(sent["psudoId"].asString.isNotEmpty())
        emitted.assertValueCount(2)
        // The second emission carries the fingerprint response inside the config.
        assertNotNull(config.config!!.fingerPrintResponse)
    }

    @Test
    fun theProSubscriptionInTheConfigIsThePassengers() {
        // The server's clock is fixed so the subscription's remaining time is exact.
        server.clock = { 1_700_000_000_000L }
        // The subscription ends one day, 86_400_000 ms, after that clock.
        server.config.setProSubscription("passenger-1", "EXPIRE_SOON", "Pro until Friday", endsAt = 1_700_000_000_000L + 86_400_000L)
        val config = configManager()
        // Before any fetch the flow holds no subscription.
        assertNull(config.proSubscriptionFlow.value)

        config.fetchAndRefreshConfig().blockingFirst()

        val pro = config.proSubscriptionFlow.value!!
        assertEquals(SubscriptionStatus.EXPIRE_SOON, pro.subscriptionStatus)
        // 1_700_000_000_000 + 86_400_000 ms is 1_700_086_400_000 ms, read back as 1_700_086_400,
        // so the field holds the end time in seconds.
        assertEquals(1_700_086_400L, pro.remainingTimestampSeconds)
        assertTrue(config.hasProSubscription)
    }
}
