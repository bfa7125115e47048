/*
 * Drives the super-app activity against a local API server through a pro order and into the pro
 * history page, then reads the history list's row texts. Setup signs a passenger in, makes the
 * active network report Wi-Fi with internet, and gives the pro server one package. The test
 * reaches the pro home by its deep link, orders that package, backs out of the payment page and
 * opens history from the toolbar. The tall screen qualifier keeps every row laid out at once, so
 * the list's child count equals the number of orders.
 */
package cab.tallano.superapp.pro.impl.history.presentation

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.navigation.target.DeepLink
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import cab.tallano.superapp.app.SuperAppActivity
import cab.tallano.superapp.pro.impl.home.presentation.WelreDorHomeController
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The pro history, opened from the pro home's history icon: the passenger's orders from the pro server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SnappProHistoryControllerTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer
    private lateinit var screen: ActivityController<SuperAppActivity>

    @Before
    fun start() {
        // Server data and the account are set up before the activity is built at the end, so the
        // activity's first loads see this passenger and package.
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Reading network state needs this permission; the capabilities below make the active
        // network report Wi-Fi with internet, so pages load from the server instead of showing a
        // connection error.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // This single package is the one the home's buy button orders and the one the history row
        // later names by its title, "Three months".
        server.pro.addPackage(3, "Three months", "90 days", "Buy", price = 120_000)
        screen = Robolectric.buildActivity(SuperAppActivity::class.java).setup()
    }

    @After
    fun stop() {
        // The activity is torn down first and its queued main-looper work is run, and only then is
        // the server stopped, so that last work still finds the server up.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Gathers the text of every TextView under the view, depth first in child order; a
     * RecyclerView is walked like any ViewGroup, so only its bound rows count, and views of other
     * kinds add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Looks only one level down, at the child fragments of each top-level fragment, and returns
     * the view of the first one of type T, or null while none is attached or its view is not
     * created.
     */
    private inline fun <reified T : Fragment> page(): View? = screen.get().supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.firstOrNull { it is T }?.view

    /**
     * Null until the home pager's interactor and router exist, which is why the test first waits
     * for a non-null controller.
     */
    private fun navigation() = HomePagerTabNavigator().getHomePagerInteractor(screen.get())?.router?.navigationController

    @Test
    fun theHistoryIconOnTheProHomeOpensThePassengersOrdersFromTheProServer() {
        settleUntil { navigation() != null }
        val links = (app.superAppComponent() as SuperAppComponentImpl).proDeepLinkFactory
        // Navigating by the parsed URI of the pro home link uses the same route that pro's pages
        // build, with "superapp" handed to the factory.
        navigation()!!.navigate(Uri.parse(DeepLink(links.getHomeDeepLink("superapp")).deepLink))
        // A lambda, not a value, so each call finds the current fragment view even after
        // navigation has replaced it.
        val homeRows = { page<WelreDorHomeController>()?.findViewById<RecyclerView>(R.id.recycler_view_home) }
        settleUntil { homeRows()?.findViewById<View>(R.id.cta) != null }
        // the package is ordered (the pro payment page opens for it) and the passenger comes back to the pro home
        homeRows()!!.findViewById<View>(R.id.cta)!!.performClick()
        // Popping the payment page without paying leaves the order unpaid, which the history row
        // later shows as "Not paid".
        settleUntil { navigation()!!.currentDestination?.id == R.id.welreDorPayment }
        navigation()!!.popBackStack()
        settleUntil { page<WelreDorHomeController>() != null }

        // The toolbar's end icon on the pro home is the way into history.
        page<WelreDorHomeController>()!!.findViewById<TallanoToolbar>(R.id.toolbar_welre_dor_home)!!.getEndIconButton()!!.performClick()
        val rows = { page<SnappProHistoryController>()?.findViewById<RecyclerView>(R.id.recycler_view_history) }
        // One child means one order, the package ordered above.
        settleUntil { (rows()?.childCount ?: 0) == 1 }
        assertEquals(R.id.elsaLin, navigation()!!.currentDestination?.id)
        val shown = texts(rows()!!)
        assertTrue(shown.toString(), "Three months" in shown)
        assertTrue(shown.toString(), "Not paid" in shown)
    }
}
