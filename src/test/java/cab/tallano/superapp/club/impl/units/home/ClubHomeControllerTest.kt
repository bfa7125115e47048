/*
 * Hosts the club's LOYALTY tab on its own in a themed activity, against a local ApiServer holding
 * an account with 40 points and one 30-point product. Unlike the other club tests, connectivity is
 * set per test through online(). This lets the offline test leave the network unreported and check
 * the connection error instead of data. Where online() is used it runs before clubHome, since the
 * tab checks the connection when it loads. The tests then poll the points label, the product rows,
 * the promoted header list and the tab's folded title, which comes from the tab manager's replayed
 * updates.
 */
package cab.tallano.superapp.club.impl.units.home

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.superapp.ui.NumberFormatter
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.homepager.SuperAppTab
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import pritatix.di.SuperAppComponentImpl
import testing.settleUntil

/**
 * The club's home as the super-app's home shows it: the club's feature adds it as the LOYALTY tab when
 * the home pager is made, and it shows the passenger's points and the club's products from the loyalty
 * server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ClubHomeControllerTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // 40 points and a 30-point product are the base state; single tests add products on top.
        server.club.earn("passenger-1", 40, "Ride to Tajrish")
        server.club.addProduct(7, "Cinema ticket", "A ticket for two", 30)
    }

    /** The phone is on Wi-Fi (the club's home checks the connection before it fetches). */
    private fun online() {
        // Grants the network-state permission and puts a Wi-Fi network with internet capability on
        // the active network.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopServer() = server.stop()

    /** The club's tab as its feature hands it to the home's tabs, shown in an activity of the app's theme. */
    private fun clubHome(): AppCompatActivity {
        val component = app.superAppComponent() as SuperAppComponentImpl
        // The home-pager event goes first, so the tab manager has the club's tab when it is asked
        // for it.
        component.clubFeatureApi.onEvent("home_pager_created")
        val tab = component.tabManager.getFragment(SuperAppTab.LOYALTY) as Fragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup runs onCreate.
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        // The whole content is one container with the over-the-map id, and the tab goes straight
        // into it; no navigation host is set up here.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction().add(R.id.activity_base_over_the_map_container_view, tab).commitNow()
        return activity
    }

    /**
     * Reads only the rows the RecyclerView currently has attached. Rows without a tvTicketTitle
     * view are skipped, and rows not laid out are not seen.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvTicketTitle)?.text?.toString() }

    @Test
    fun theHomeShowsThePassengersPointsAndTheClubsProducts() {
        // Reported online before the tab loads.
        online()
        val activity = clubHome()
        fun points() = activity.findViewById<TextView>(R.id.received_point)?.text?.toString()
        fun products() = activity.findViewById<RecyclerView>(R.id.recycler_view_club_home)?.let(::titles).orEmpty()
        // Both the points label and the product list must be filled before either one is checked.
        settleUntil { points()?.isNotEmpty() == true && products().isNotEmpty() }
        // The expected label uses the same formatter and unit string: the formatted 40, a space,
        // then the unit.
        assertEquals(NumberFormatter.toThousandSeparatorFormat(40) + " " + app.getString(R.string.club_points_unit), points())
        assertTrue(products().toString(), "Cinema ticket" in products())
    }

    @Test
    fun offlineTheHomeShowsTheConnectionErrorAndFetchesNothing() {
        // online() is not called, so no network is reported to the screen.
        val activity = clubHome()
        fun error() = activity.findViewById<TextView>(R.id.tv_connection_error_subtitle)
        settleUntil { error() != null }
        assertTrue(error()!!.isShown)
        // Nothing was fetched: the list has no rows and the points label stays empty.
        assertEquals(emptyList<String>(), titles(activity.findViewById(R.id.recycler_view_club_home)!!))
        assertEquals("", activity.findViewById<TextView>(R.id.received_point)!!.text.toString())
    }

    @Test
    fun theHeaderOffersTheProductsTheClubPromotes() {
        // A 20-point product is the only one promoted, under the header title Top picks.
        server.club.addProduct(8, "Bike ride", "A free ride", 20)
        server.club.promote("Top picks", listOf(8L))
        online()
        val activity = clubHome()
        fun offered() = activity.findViewById<RecyclerView>(R.id.recycler_view_club_top_ventures)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_club_venture_title)!!.text.toString() }
        }.orEmpty()
        settleUntil { offered().isNotEmpty() }
        // Only the promoted product is offered, not the 30-point ticket.
        assertEquals(listOf("Bike ride"), offered())
        assertEquals("Top picks", activity.findViewById<TextView>(R.id.tv_club_top_ventures)!!.text.toString())
        // The subtitle shows the product's 20 points as plain digits.
        assertEquals("20", activity.findViewById<TextView>(R.id.tv_club_venture_subtitle)!!.text.toString())
    }

    /**
     * Folded up, the club's tab shows the points title; when the points change it shows the title again with
     * them: spent on a product, none left, the zero points title.
     */
    @Test
    fun foldedUpTheClubsTabShowsThePointsAsTheyChange() {
        // This product costs all 40 points, so redeeming it leaves zero.
        server.club.addProduct(8, "Bike ride", "A free ride", 40)
        server.club.promote("Top picks", listOf(8L))
        online()
        val activity = clubHome()
        val appBar = activity.findViewById<AppBarLayout>(R.id.club_header)!!
        // Waits until the header is laid out with a range to fold before collapsing it.
        settleUntil { appBar.totalScrollRange > 0 }
        val component = app.superAppComponent() as SuperAppComponentImpl
        // The title of the last tab update the tab manager replayed, resolved to text against the
        // app.
        fun tab() = component.tabManager.getUpdateTabItemSubject().replayCache.lastOrNull()?.tabOption?.title?.getText(app)
        // Collapses the header at once, without animation.
        appBar.setExpanded(false, false)
        settleUntil { tab() == app.getString(R.string.club_meldario_title_point) }
        assertEquals(app.getString(R.string.club_meldario_title_point), tab())

        // the points spent, and fetched again as the product's page does after a redeem
        runBlocking {
            // Each call blocks on its flow's first emission, so the fetch starts only after the
            // redeem has answered.
            component.clubApi.redeemPoint(8, 1).first()
            component.clubApi.fetchClubPointInfo().first()
        }
        // With 40 - 40 = 0 points left, the folded title switches to the zero-points text.
        settleUntil { tab() == app.getString(R.string.super_app_home_points_zero) }
        assertEquals(app.getString(R.string.super_app_home_points_zero), tab())
    }
}
