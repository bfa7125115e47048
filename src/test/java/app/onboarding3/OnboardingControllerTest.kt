package app.onboarding3

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import app.injection4.ResourceIds
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.app.SuperAppActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pn.HomePagerTabNavigator

/**
 * The super-app onboarding as the home pager opens it: a passenger who hasn't seen it gets its three
 * slides over the home once the content is in; its button closes it and the home goes on.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.config.addPassenger("passenger-1", "09120000000", "Sara Ahmadi")
        // the splash has fetched the config before the super-app opens (without it the activity restarts the app)
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        runCatching { server.stop() }.let { }
    }

    private fun idleUntil(done: () -> Boolean) = repeat(100) {
        if (!done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun theOnboardingOpensOverTheHomeAndItsButtonClosesIt() {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val interactor = HomePagerTabNavigator().getHomePagerInteractor(activity)!!
        val navigation = interactor.router!!.navigationController!!
        idleUntil { navigation.currentDestination?.id == ResourceIds.onBoardingController }
        assertEquals(ResourceIds.onBoardingController, navigation.currentDestination?.id)

        val pager = activity.findViewById<ViewPager2>(R.id.view_pager_onboarding)!!
        assertEquals(3, pager.adapter!!.itemCount)
        activity.findViewById<android.view.View>(R.id.btn_onboarding)!!.performClick()
        idleUntil { navigation.currentDestination?.id != ResourceIds.onBoardingController }

        assertNotEquals(ResourceIds.onBoardingController, navigation.currentDestination?.id)
    }
}
