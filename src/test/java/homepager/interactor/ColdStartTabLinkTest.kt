/*
 * Cold-starts the launcher with a view intent carrying the club link and takes the activity it
 * starts. It then builds the super-app screen from that very intent and checks that the home pager
 * interactor ends on the loyalty tab. Setup starts the fake API server and fakes an installed
 * package, a fixed device id, granted permissions and a Wi-Fi network with internet. It also
 * creates a local account whose passenger id is registered on the server too. Every controller
 * built goes into one list, so teardown can close each screen, drain the main looper and only then
 * stop the server.
 */
package homepager.interactor

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.passenger.app_starter.LauncherActivity
import cab.tallano.superapp.app.SuperAppActivity
import cab.tallano.superapp.homepager.SuperAppTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import pn.HomePagerTabNavigator
import testing.settleUntil

/**
 * A link to one of the home's tabs that starts the app: the splash hands it to the super-app, and once the home's
 * content has come the tab's feature takes it and the home turns to that tab.
 */
@RunWith(RobolectricTestRunner::class)
class ColdStartTabLinkTest {

    /**
     * Controllers are added before setup() runs, so a screen whose setup throws is still torn
     * down.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        val hms = ApplicationInfo().apply { packageName = "com.huawei.hwid"; enabled = true }
        // Installs a package whose ApplicationInfo is enabled, so package manager lookups by that
        // name find it present and enabled.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = hms.packageName; applicationInfo = hms })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.POST_NOTIFICATIONS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network reports Wi-Fi with internet capability, so connectivity checks see
        // the device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // getOrThrow fails the setup at once if creating the local account returns a failure.
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.config.addPassenger("passenger-1", "09120000000", "Sara Ahmadi")
    }

    @After
    fun stopServer() {
        // Screens are closed with pause, stop and destroy in turn; the looper is idled afterwards
        // so work posted while closing runs before the server goes away.
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun theClubsLinkOpensTheHomeOnTheClubTab() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open/services/club"))
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, link).also { screens += it }.setup()
        // peek leaves the started intent queued; the next line takes it off the queue.
        settleUntil { shadowOf(launcher.get()).peekNextStartedActivity() != null }
        val superApp = shadowOf(launcher.get()).nextStartedActivity

        val home = Robolectric.buildActivity(SuperAppActivity::class.java, superApp).also { screens += it }.setup().get()
        val interactor = HomePagerTabNavigator().getHomePagerInteractor(home)!!
        settleUntil { interactor.currentTab == SuperAppTab.LOYALTY }

        assertEquals(SuperAppTab.LOYALTY, interactor.currentTab)
        // the pager shows the club, the tab after the home's
        assertEquals(1, home.findViewById<ViewPager2>(R.id.home_view_pager)!!.currentItem)
    }
}
