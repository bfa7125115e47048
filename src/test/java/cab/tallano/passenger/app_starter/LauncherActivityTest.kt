package cab.tallano.passenger.app_starter

import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.jsbridge.WebViewLauncher
import app.ride2.RideInfoManager
import cab.tallano.core.data.model.responses.RideResponse
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.app.SuperAppActivity
import di2.protoDataStore
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController
import passkey.data.CredentialDataProtoPreferenceRepositoryImp
import passkey.model.CredentialData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import testing.settleUntil

/**
 * The app's start on a phone with Huawei's services, online: the launcher's splash fetches the
 * config from the replacement server and sends the user on as its navigation helper decides.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun startDevice() {
        server = ApiServer.start()
        val hms = ApplicationInfo().apply { packageName = "com.huawei.hwid"; enabled = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = hms.packageName; applicationInfo = hms })
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        // Notifications were allowed earlier, so the splash asks nothing before it routes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.POST_NOTIFICATIONS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // the closing screens' last work runs now, not in the tests after this one
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun aSignedInPassengerIsSentToTheSuperAppHomeAndANewUserToSignUp() {
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        assertEquals("examplesuperapp://open/", startedFromTheLauncher().data.toString())
        assertEquals(1, server.config.requests.size)

        // Signed out: the splash sends the user to sign up.
        app.accountHelper().removeAccount {}
        assertEquals("examplesignup://open/", startedFromTheLauncher().data.toString())

        // Signed out with a passkey stored on a locked phone: the splash offers the passkey sign-in.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        runBlocking { CredentialDataProtoPreferenceRepositoryImp(app.protoDataStore).updateUserData(CredentialData("09121234567")) }
        assertEquals("example_login_by_passkey://open/", startedFromTheLauncher().data.toString())
    }

    @Test
    fun aPassengerWithARequestedRideOrWithTheSuperAppOffIsSentToTheRideScreen() {
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")

        // The operator turns the super-app off: the app opens on the ride screen.
        server.config.superAppContentLastModification = 0L
        assertEquals("examplecab://open/", startedFromTheLauncher().data.toString())

        // With the super-app on, a ride that the server took keeps the passenger on the ride screen.
        server.config.superAppContentLastModification = 1_700_000_000L
        (app.rideInfoManager() as RideInfoManager).onRideRequestSucceed(RideResponse("ride-7", null, false))
        assertEquals("examplecab://open/", startedFromTheLauncher().data.toString())
    }

    @Test
    fun aLinkOfTheAppsOwnSchemeReachesItsPageThroughTheSplashAndTheSuperApp() {
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")

        // A home service's link to pro's home, opened as the home opens a link service: the launcher takes it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open/services/pro/home?utm_medium=superapp"))
        assertEquals(LauncherActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        // so does a call notification's tap
        val call = Intent(Intent.ACTION_VIEW, Uri.parse("exampleride://open/main/in_app_call?action=recall"))
        assertEquals(LauncherActivity::class.java.name, app.packageManager.resolveActivity(call, 0)?.activityInfo?.name)
        // The splash hands it to the router, whose super-app strategy keeps it and opens the super-app.
        val superApp = startedFromTheLauncher(link)
        assertEquals("examplesuperapp://open/", superApp.data.toString())

        // The super-app's home, once its content has come, opens the page: pro's web app at its home.
        val home = Robolectric.buildActivity(SuperAppActivity::class.java, superApp).also { screens += it }.setup().get()
        var page: Intent? = null
        settleUntil {
            page = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.hasExtra(WebViewLauncher.TALLANO_WEB_VIEW_URL) }
            page != null
        }
        assertEquals("https://pro.rides.example/?utm_medium=superapp", page?.getStringExtra(WebViewLauncher.TALLANO_WEB_VIEW_URL))
    }

    @Test
    fun aForcedUpdateShowsItsPictureInTheUpdateDialog() {
        val picture = File(app.filesDir, "update.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.config.setUpdate("99.0.0", "${server.address}update/99.0.0.apk", force = true, image = Uri.fromFile(picture).toString())
        Robolectric.buildActivity(LauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))
            .also { screens += it }.setup()

        fun shown() = ShadowDialog.getLatestDialog()?.findViewById<ImageView>(R.id.view_force_update_image_view)?.takeIf { it.isShown && it.drawable != null }
        settleUntil { shown() != null }
        assertNotNull("the update dialog shows no picture", shown())
    }

    /** The intent that the launcher's splash starts, waited for as a device lets the time pass. */
    private fun startedFromTheLauncher(
        intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName),
    ): Intent {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, intent).also { screens += it }.setup()
        repeat(200) {
            shadowOf(launcher.get()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        throw AssertionError("the splash started no activity")
    }
}
