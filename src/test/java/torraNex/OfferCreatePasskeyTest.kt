package torraNex

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.profile3.ProfileStateManager
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.app.SuperAppActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The passkey offered on the home after sign-in; on a phone whose Play services can't make one, its failure page. */
@RunWith(RobolectricTestRunner::class)
class OfferCreatePasskeyTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        server.config.setSwitch("passkeyEnabled", true)
        server.config.setSwitch("showCreatePasskeyPopUpAfterLogin", true)
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        runBlocking { (app.profileDataManager() as ProfileStateManager).requestGetProfile() }
        runBlocking { fn.OnboardingPreferencesImpl(app.homePagerPreferences()).seenOnboarding() }
        // a phone with a screen lock and Play services recent enough for passkeys
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsDeviceSecure(true)
        val gms = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = gms.packageName; applicationInfo = gms; longVersionCode = 224_000_000L; versionName = "22.40.0 (100)"
        })
    }

    @After
    fun stopServer() = runCatching { server.stop() }.let { }

    private fun idleUntil(done: () -> Boolean) = repeat(100) {
        if (!done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun thePasskeyIsOfferedAfterSignInAndAFailedCreationOffersARetry() {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java, Intent(app, SuperAppActivity::class.java).putExtra("USER_COME_FROM_LOGIN", true)).setup().get()
        val overTheMap = { Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!) }
        idleUntil { activity.findViewById<View>(R.id.createPasskeyBTN) != null }
        assertEquals(R.id.torraNexController, overTheMap().currentDestination?.id)

        // this phone's Play services don't pass Google's check, so no passkey is asked of the server
        activity.findViewById<View>(R.id.createPasskeyBTN)!!.performClick()
        idleUntil { overTheMap().currentDestination?.id == R.id.failedCreatePasskeyController }
        assertEquals(R.id.failedCreatePasskeyController, overTheMap().currentDestination?.id)
        assertNull(server.passkeys.registrationChallengeFor("09121234567"))

        // retry opens the offer again, which tries at once
        idleUntil { activity.findViewById<View>(R.id.retryBTN) != null }
        activity.findViewById<View>(R.id.retryBTN)!!.performClick()
        assertEquals(R.id.torraNexController, overTheMap().currentDestination?.id)
    }
}
