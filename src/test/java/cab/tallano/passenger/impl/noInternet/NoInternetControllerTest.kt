/*
 * Drives the launcher activity under Robolectric with the network reported offline, and checks the
 * no-internet dialog, the activities it starts and how many config requests reach the local
 * ApiServer. startDevice starts the server, installs a package, sets the device id and grants
 * permissions, then marks Wi-Fi as lacking internet; network() flips that state partway through a
 * test. Each launched ActivityController goes into screens so stopServer can pause, stop and
 * destroy it before the server stops. idle advances the main looper and real time together, so
 * background work can post its results before the next assertion.
 */
package cab.tallano.passenger.impl.noInternet

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.passenger.app_starter.LauncherActivity
import cab.tallano.snappuikit.dialog.TallanoDialog2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The app started without a connection: the splash opens the no-internet unit, whose dialog sends the user to
 * the Wi-Fi settings; back online, the splash fetches the config and routes.
 */
@RunWith(RobolectricTestRunner::class)
class NoInternetControllerTest {

    /**
     * Every controller built in a test is added here, so all of them are torn down after it, not
     * just the last.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    private lateinit var server: ApiServer

    @Before
    fun startDevice() {
        server = ApiServer.start()
        // An enabled package with this name is installed before any launch, so the app finds it
        // present on the device.
        val hms = ApplicationInfo().apply { packageName = "com.huawei.hwid"; enabled = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = hms.packageName; applicationInfo = hms })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.POST_NOTIFICATIONS)
        // Every test starts offline; the second test turns the network on itself before its first
        // launch.
        network(online = false)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun network(online: Boolean) {
        // Wi-Fi transport is always set; only online adds NET_CAPABILITY_INTERNET, and these
        // capabilities replace those of the active network.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Runs millis / 50 rounds, so 3000 gives 60 rounds of 50 ms sleep plus 50 ms looper time; any
     * value below 50 runs no round at all.
     */
    private fun idle(millis: Long) = repeat((millis / 50).toInt()) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * The !! fails the test at once if the id is missing from the dialog's layout.
     */
    private fun TallanoDialog2.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun offlineTheSplashShowsTheNoInternetDialogAndOnlineAgainItFetchesTheConfig() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)).also { screens += it }.setup()
        idle(3000)

        val dialog = ShadowDialog.getLatestDialog() as TallanoDialog2
        assertTrue(dialog.isShowing)
        assertEquals("No internet connection", dialog.text(R.id.dialog_title_tv))
        assertEquals("Wifi", dialog.text(R.id.dialog_button_second))
        assertEquals("Cellular", dialog.text(R.id.dialog_button_first))
        // Offline, the splash makes no config request.
        assertEquals(0, server.config.requests.size)

        // The user turns Wi-Fi on from the dialog and comes back online.
        network(online = true)
        // The network comes back before the click, so the retry that follows the click finds a
        // connection.
        dialog.findViewById<TextView>(R.id.dialog_button_second)!!.performClick()
        idle(3000)

        assertFalse(dialog.isShowing)
        // Robolectric hands the started activities back the most recent first.
        val started = generateSequence { shadowOf(launcher.get()).nextStartedActivity }.map { it.action + " " + it.data }.toList()
        // Newest first: the sign-up link, opened after the config arrived, comes before the Wi-Fi
        // settings opened by the button.
        assertEquals(listOf(Intent.ACTION_VIEW + " examplesignup://open/", Settings.ACTION_WIFI_SETTINGS + " null"), started)
        // Exactly one config request, made once the network came back.
        assertEquals(1, server.config.requests.size)
    }

    @Test
    fun withCallBookingOnRetryStillOfflineShowsTheDialogAgainAndOnlineFetchesTheConfig() {
        // An earlier start, online, brought the config with booking by phone on.
        server.config.setSwitch("isCallBookAvailableInNoInternetPage", true)
        network(online = true)
        // This first launch is online, so it fetches the config with the call-booking switch on;
        // the count below confirms that fetch.
        Robolectric.buildActivity(LauncherActivity::class.java).also { screens += it }.setup()
        idle(3000)
        assertEquals(1, server.config.requests.size)

        network(online = false)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).also { screens += it }.setup()
        idle(3000)
        val dialog = ShadowDialog.getLatestDialog() as TallanoDialog2
        // With that switch on, the buttons show the call-booking labels instead of Wi-Fi and
        // Cellular.
        assertEquals("No internet call booking retry button label", dialog.text(R.id.dialog_button_second))
        assertEquals("No internet call booking call button label", dialog.text(R.id.dialog_button_first))

        // Still offline: the dialog closes and the splash, trying again, shows it anew.
        dialog.findViewById<TextView>(R.id.dialog_button_second)!!.performClick()
        idle(2000)
        val again = ShadowDialog.getLatestDialog() as TallanoDialog2
        assertFalse(dialog.isShowing)
        // !== checks that a new dialog instance is shown, not the old one reopened.
        assertTrue(again !== dialog && again.isShowing)
        // Still one request: the offline retry never reaches the server.
        assertEquals(1, server.config.requests.size)

        network(online = true)
        again.findViewById<TextView>(R.id.dialog_button_second)!!.performClick()
        idle(3000)
        // Online again, the retry fetches the config a second time.
        assertEquals(2, server.config.requests.size)
        // After that fetch, the splash routes to the sign-up link.
        assertEquals("examplesignup://open/", shadowOf(launcher.get()).nextStartedActivity.data.toString())
    }
}
