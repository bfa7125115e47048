/*
 * Prepares a passenger for whom the server turns on passkeys and the after-login create-passkey
 * popup. Before any screen, it loads config and profile, marks onboarding seen, makes the device
 * secure and installs a services package. The test opens the super-app as if arriving from login
 * and waits for the offer's ignore button. It then collects the popup manager's next popups,
 * clicks ignore, and expects the location popup as the only one handed on.
 */
package homepager.interactor

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.profile3.ProfileStateManager
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.app.SuperAppActivity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import pn.HomePagerTabNavigator
import superapp.model.WhatsNewUpdateState
import torraNex.OfferCreatePasskeyTest

/** The passkey offered on the home after sign-in: once it is put aside, the home pager hands on the next popup. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["util.resolution.PlayServicesUtil"], shadows = [OfferCreatePasskeyTest.PlayServices::class])
class PasskeyOfferResultTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        server.config.setSwitch("passkeyEnabled", true)
        // Switches are set before the config fetch below, so the fetched config already carries
        // them.
        server.config.setSwitch("showCreatePasskeyPopUpAfterLogin", true)
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        runBlocking { (app.profileDataManager() as ProfileStateManager).requestGetProfile() }
        runBlocking { fn.OnboardingPreferencesImpl(app.homePagerPreferences()).seenOnboarding() }
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsDeviceSecure(true)
        val gms = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            // Both version fields are filled, so code that reads the installed version finds
            // values.
            packageName = gms.packageName; applicationInfo = gms; longVersionCode = 224_000_000L; versionName = "22.40.0 (100)"
        })
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        runCatching { server.stop() }.let { }
    }

    /**
     * Runs at most 100 rounds; a round whose condition fails sleeps 50 ms and advances the main
     * looper by 50 ms, and once the condition holds the remaining rounds do nothing. A condition
     * met on the third check costs two rounds, about 100 ms; one never met gives up after about 5
     * s without failing, leaving the assertion to report.
     */
    private fun idleUntil(done: () -> Boolean) = repeat(100) {
        if (!done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun theOfferPutAsideHandsOnTheLocationPopup() {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java, Intent(app, SuperAppActivity::class.java).putExtra("USER_COME_FROM_LOGIN", true)).also { screens += it }.setup().get()
        idleUntil { activity.findViewById<View>(R.id.ignoreBtn) != null }
        val interactor = HomePagerTabNavigator().getHomePagerInteractor(activity)!!
        val next = mutableListOf<WhatsNewUpdateState>()
        // On the unconfined dispatcher the collector starts in this thread right away, so it is
        // collecting before the click.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { interactor.popupManager.nextPopupFlow.collect { next += it } }

        activity.findViewById<View>(R.id.ignoreBtn)!!.performClick()
        idleUntil { next.isNotEmpty() }
        // The job is cancelled so collection stops before the assertion and does not outlive the
        // test.
        collecting.cancel()

        // Comparing whole lists fails on a second popup as well as on a different one.
        assertEquals(listOf<WhatsNewUpdateState>(WhatsNewUpdateState.LocationEvent), next)
    }
}
