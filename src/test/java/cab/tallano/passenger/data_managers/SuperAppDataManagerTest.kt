/*
 * Checks the super-app data manager against a local ApiServer started fresh for each test, with a
 * signed-in passenger account created first. signIn builds the manager by hand from the app's
 * network modules, a credit data manager and a SettingsDataManager that the tests also drive
 * directly, so a locale change or a settings switch reaches the instances the manager holds. Each
 * test starts a fetch and then blocks in await, which pumps the Robolectric main looper until the
 * Rx source emits or fails. stop shuts the server and empties the GeneralDataModel table, so
 * cached home content never answers the next test's fetch.
 */
package cab.tallano.passenger.data_managers

import android.Manifest
import android.os.Looper
import apiserver.ApiServer
import cab.snapp.passenger.data_managers.SuperAppDataManager
import cab.snapp.passenger.data_managers.TallanoCreditDataManager
import cab.snapp.passenger.data_managers.settings.SettingsRepository
import cab.snapp.superapp.data.SuperAppDataLayer
import cab.snapp.superapp.data.SuperAppNetworkModules
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer
import cab.tallano.passenger.data_managers.settings.SettingsDataManager
import cab.tallano.passenger.database.GeneralDataModel
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper
import com.raizlabs.android.dbflow.sql.language.Delete
import io.reactivex.Observable
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.SharedPreferencesManager

/** The older super-app's data manager on the app's network modules, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class SuperAppDataManagerTest {

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer
    private lateinit var settings: SettingsDataManager
    private lateinit var manager: SuperAppDataManager

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val dataLayer = TallanoDataLayer(app.networkModules())
        // The same settings instance is handed to the manager below, so notifyLocaleChange and
        // setNewsLetterEmailEnabled in the tests act on the object the manager sees.
        settings = SettingsDataManager(SettingsRepository(dataLayer, SharedPreferencesManager(app)), app.configDataManager())
        val modules = SuperAppNetworkModules(app.networkModules(), app.networkClient(), app.dynamicEndpointsManager())
        manager = SuperAppDataManager(SuperAppDataLayer(app.networkModules(), modules),
            TallanoCreditDataManager(app.configDataManager(), dataLayer, ReportManagerHelper.getInstance()), app.locationService(), settings)
    }

    @After
    fun stop() {
        server.stop()
        // The home content cache lives in this table; without clearing it, a row saved with
        // timestamp 100 in one test would be served to the next test's fetchHomeContent(100L).
        Delete.table(GeneralDataModel::class.java)
    }

    /**
     * Subscribes once and keeps either the first value or the error; the loop below only waits, it
     * never resubscribes.
     */
    private fun <T : Any> await(source: Observable<T>): T {
        var value: T? = null
        var error: Throwable? = null
        source.subscribe({ value = it }, { error = it })
        var tries = 0
        // At most 100 rounds of 50 ms looper time plus 50 ms real sleep, so about 5 s at worst;
        // the sleep gives work on background threads time to post its result back to the main
        // looper.
        while (value == null && error == null && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // An error is rethrown before the value is read; if neither arrived within the rounds,
        // value!! throws a NullPointerException and the test fails.
        error?.let { throw it }
        return value!!
    }

    @Test
    fun theClubPointsAreFetchedFromTheLoyaltyServerAndKept() {
        // Null before any fetch, so the 40 asserted below can only come from the fetch.
        assertNull(manager.loyaltyPoint)
        server.club.earn("passenger-1", 40, "Ride to Tajrish")

        await(manager.fetchAndRefreshUserTallanoClubPoints())

        assertEquals(40L, manager.loyaltyPoint)
    }

    @Test
    fun theHomeContentIsServedFromTheCacheForItsTimestampAndDroppedOnALocaleChange() {
        server.homeContent.addService(2, "Flight", "flight", 5)
        await(manager.fetchHomeContent(100L))
        server.homeContent.addService(12, "Hotel", "hotel", 5)

        // Same timestamp 100 as the first fetch, so the cached content is returned; the hotel
        // added to the server after the first fetch is not seen, leaving only id 2.
        await(manager.fetchHomeContent(100L))
        assertEquals(listOf(2L), manager.homeContent.allServices.map { it.id })

        // The locale change drops the cached content, so the next fetch with the same timestamp
        // reaches the server and gets both services, 2 and 12.
        settings.notifyLocaleChange()
        assertNull(manager.homeContent)
        await(manager.fetchHomeContent(100L))
        assertEquals(listOf(2L, 12L), manager.homeContent.allServices.map { it.id })
    }

    @Test
    fun theNewsletterEmailSwitchedOnAndThenOffInOneSessionEndsOffOnTheServer() {
        settings.setNewsLetterEmailEnabled(true)
        settings.setNewsLetterEmailEnabled(false)

        // Both switches run in one session and the later false wins, so the server's setting ends
        // at 0.
        assertEquals(0, server.account.settingOf("09121234567", "passenger_newsletter_emails"))
    }
}
