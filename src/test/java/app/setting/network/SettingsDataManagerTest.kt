/*
 * Runs SettingsDataManager against the replacement ApiServer with a passenger signed in. The
 * server-backed switches are fetched, changed through the server and read back from what the
 * manager keeps. The map switches are kept only in the device's preferences.
 */
package app.setting.network

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.SharedPreferencesManager
import result.NetworkResult

@RunWith(RobolectricTestRunner::class)
class SettingsDataManagerTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        // The local account uses the same id the server registered as a passenger, so its requests
        // belong to that passenger; getOrThrow fails the setup if the account can't be created.
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Builds a new manager on each call over the same app preferences, so a second instance shows
     * what was persisted.
     */
    private fun manager() = SettingsDataManager(
        PassengerSettingsRepository(BaseSettingsNetworkClient(app.networkModules()), SharedPreferencesManager(app)),
        app.configDataManager(),
    )

    @Test
    fun aSwitchChangedOnTheServerIsKeptAndReadBack() = runBlocking {
        val manager = manager()
        assertTrue(manager.fetchSettings() is NetworkResult.Success)
        assertTrue(manager.isNewsLetterEnabled())
        assertFalse(manager.isAuth2FAEnabled())

        assertTrue(manager.setNewsLetterEnability(false) is NetworkResult.Success)
        // Once the change is accepted, the server stores the newsletter switch as 0.
        assertEquals(0, server.account.settingOf("09121234567", "passenger_newsletter_emails"))
        assertFalse(manager.isNewsLetterEnabled())
    }

    @Test
    fun aRefusedChangeLeavesTheStoredSwitch() = runBlocking {
        val manager = manager()
        manager.fetchSettings()
        // With the passenger removed on the server, the update request fails and the value fetched
        // earlier stays true.
        server.config.removePassenger("passenger-1", deleted = false)
        assertTrue(manager.setNumberMaskingEnability(false) is NetworkResult.Failure)
        assertTrue(manager.isNumberMaskingEnabled())
    }

    @Test
    fun theMapSwitchesStayOnTheDevice() {
        val manager = manager()
        assertTrue(manager.getMapTrafficEnabled())
        manager.setMapTrafficEnabled(false)
        // The value is read through a fresh manager, so the value set on the first one must have
        // been saved, not only held in memory.
        assertFalse(manager().getMapTrafficEnabled())
    }
}
