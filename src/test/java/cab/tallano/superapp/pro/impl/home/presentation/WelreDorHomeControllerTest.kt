/*
 * Runs the pro home inside the super-app activity against a local API server and checks its rows,
 * the buy button's navigation, and the offline error with its retry. Each setup registers a
 * passenger, a subscription ending soon, one package and one question, so a loaded home has
 * exactly three rows. openProHome reaches the page by the pro home deep link and waits for that
 * count. connect rewrites the active network's capabilities and can be called mid-test to drop or
 * restore internet. The tall screen qualifier keeps all three rows laid out at once.
 */
package cab.tallano.superapp.pro.impl.home.presentation

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.navigation.target.DeepLink
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.app.SuperAppActivity
import deeplink9.DeepLinkResult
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import pn.HomePagerTabNavigator
import pritatix.di.SuperAppComponentImpl
import testing.settleUntil

/**
 * The pro home, opened on the super-app by the home link that pro's pages build: its rows from the pro
 * server, and a package's order taken to the pro payment page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WelreDorHomeControllerTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer
    private lateinit var screen: ActivityController<SuperAppActivity>

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        connect(internet = true)
        // The end time is two days from now: 2 × 86,400,000 ms = 172,800,000 ms; the label "Two
        // days left" given here is the text the first test expects on the page.
        server.config.setProSubscription("passenger-1", "EXPIRE_SOON", "Two days left", endsAt = System.currentTimeMillis() + 2L * 86_400_000L)
        // price 120,000 differs from totalPrice 150,000, so the buy test can tell which of the two
        // the payment page receives.
        server.pro.addPackage(3, "Three months", "90 days", "Buy", price = 120_000, totalPrice = 150_000)
        server.pro.addQuestion(1, "What is pro?", "Rides with benefits")
        screen = Robolectric.buildActivity(SuperAppActivity::class.java).setup()
    }

    @After
    fun stop() {
        screen.pause().stop().destroy()
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Wi-Fi transport is always added, and the internet capability only when asked, so internet =
     * false leaves a Wi-Fi network without that capability.
     */
    private fun connect(internet: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Same one-level search as in the history test, fixed to the pro home controller: null until
     * that fragment and its view exist.
     */
    private fun page(): View? = screen.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .firstOrNull { it is WelreDorHomeController }?.view

    private fun navigation() = HomePagerTabNavigator().getHomePagerInteractor(screen.get())?.router?.navigationController

    private fun rows() = page()?.findViewById<RecyclerView>(R.id.recycler_view_home)

    /** The super-app's graph takes pro's home link. */
    private fun navigateToProHome() {
        settleUntil { navigation() != null }
        val links = (app.superAppComponent() as SuperAppComponentImpl).proDeepLinkFactory
        val link = DeepLink(links.getHomeDeepLink("superapp"))
        // The link is checked as an internal deep link of the pro factory before navigating, so a
        // failure here points at the link and not at the graph.
        assertTrue(links.processDeepLink(link) is DeepLinkResult.InternalDeepLink)
        navigation()!!.navigate(Uri.parse(link.deepLink))
    }

    /** The page shows its rows once the pro server answers. */
    private fun openProHome(): RecyclerView {
        navigateToProHome()
        // Three children: the subscription, package and question rows.
        settleUntil { (rows()?.childCount ?: 0) == 3 }
        assertEquals(R.id.welreDorHome, navigation()!!.currentDestination?.id)
        return rows()!!
    }

    @Test
    fun theHomeShowsTheSubscriptionThePackagesAndTheQuestionsFromTheProServer() {
        val shown = texts(openProHome())
        assertTrue(shown.toString(), "Two days left" in shown)
        assertTrue(shown.toString(), "Three months" in shown)
        assertTrue(shown.toString(), "What is pro?" in shown)
    }

    @Test
    fun aPackagesBuyButtonOrdersItAndOpensTheProPaymentPageForItsPrice() {
        // The first R.id.cta found in the list is taken as the package's buy button.
        openProHome().findViewById<View>(R.id.cta)!!.performClick()
        settleUntil { navigation()!!.currentDestination?.id == R.id.welreDorPayment }
        val arguments = navigation()!!.currentBackStackEntry!!.arguments!!
        // Arguments arrive as strings: order id "1" for the one order placed, and "120000" from
        // price, not the 150000 totalPrice.
        assertEquals("1", arguments.getString("order_id"))
        assertEquals("120000", arguments.getString("order_price"))
    }

    @Test
    fun withoutAConnectionThePageShowsItsConnectionErrorAndItsRetryLoadsTheRows() {
        // Internet is dropped before navigating, so the page's very first load fails.
        connect(internet = false)
        navigateToProHome()
        // The connection error subtitle is also the retry control, clicked further down.
        val retry = { page()?.findViewById<TextView>(R.id.tv_connection_error_subtitle) }
        settleUntil { retry()?.isShown == true }
        assertTrue(retry()!!.isShown)

        // Internet comes back before the click, so the reload that retry starts can reach the
        // server.
        connect(internet = true)
        retry()!!.performClick()
        settleUntil { (rows()?.childCount ?: 0) == 3 }
        assertEquals(3, rows()!!.childCount)
        assertFalse(retry()!!.isShown)
    }
}
