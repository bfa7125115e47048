package app.badging

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.analytics.setup.AnalyticsInitializer
import app.deeplink7.UserBadgeDeeplinkHandler
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.app.SuperAppActivity
import deeplink6.DeeplinkQueryImpl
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
import org.robolectric.annotation.Config
import pn.HomePagerTabNavigator
import pritatix.di.SuperAppComponentImpl
import kotlinx.coroutines.runBlocking
import testing.settleUntil

/**
 * The user badges as the super-app opens them: a user-badge link, taken while the config offers badges, opens the
 * badges' page through the home pager's navigator and router, with the passenger's badges from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class UserBadgingControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09120000000", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // the passenger has seen the super-app's onboarding, so it doesn't open over the screens under test
        runBlocking { fn.OnboardingPreferencesImpl(app.homePagerPreferences()).seenOnboarding() }
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun aBadgeLinkOpensThePassengersBadgesWhileTheConfigOffersThem() {
        server.badges.pageDescription = "Badges you earn on your rides"
        server.badges.addBadge("b1", "First ride", "Your first ride", "Welcome", "You took your first ride", "http://127.0.0.1/b1.png")
        server.badges.addBadge("b2", "Night owl", "Ten night rides", "Night owl", "Ten rides after midnight", "http://127.0.0.1/b2.png")
        server.badges.award("passenger-1", "b1")
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val component = app.superAppComponent() as SuperAppComponentImpl
        val interactor = HomePagerTabNavigator().getHomePagerInteractor(activity)!!
        val navigator = interactor.superAppNavigator
        val handler = UserBadgeDeeplinkHandler(
            component.userBadgeFeatureApi, DeeplinkQueryImpl(AnalyticsInitializer.getComponentOrThrow().crashlytics), navigator,
        )
        // badges off in the config: no badge link is taken
        assertFalse(handler.canUseDeepLink("tallano://open/services/user_badge"))

        server.config.setSwitch("isUserBadgingEnabled", true)
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        assertFalse(handler.canUseDeepLink("tallano://open/services/guide"))
        assertTrue(handler.dispatchDeepLink(activity, "tallano://open/services/user_badge"))

        fun titles(): List<String> {
            val list = activity.findViewById<RecyclerView>(R.id.rv_badges) ?: return emptyList()
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title)!!.text.toString() }
        }
        settleUntil { titles().size == 2 }
        assertEquals(listOf("First ride", "Night owl"), titles())
        assertEquals("Badges you earn on your rides", activity.findViewById<TextView>(R.id.tv_page_description)!!.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shimmer)!!.visibility)
    }
}
