/*
 * Drives the club tab's search page from end to end under Robolectric, against an in-process
 * ApiServer. Before each test, startServer signs a passenger in, gives them points and two
 * products on the server, and reports the device as online on Wi-Fi. openSearch builds a bare
 * AppCompatActivity with the super-app navigation host above the loyalty tab, taps the tab's
 * search chip and waits for the search field. The tests then type a keyword and poll the views
 * with settleUntil until the results, the product page or the empty state show. Every activity
 * built goes into screens so that teardown can take it down before the server stops.
 */
package cab.tallano.superapp.club.impl.units.search

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.searchfield.SearchField
import cab.tallano.superapp.homepager.SuperAppTab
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
import pritatix.di.SuperAppComponentImpl
import testing.settleUntil

/** The club's search page as the club's tab opens it: a keyword finds the loyalty server's products, a result opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ClubSearchControllerTest {

    /**
     * Every activity a test builds is listed here, so that stopServer can take each one down
     * before the server stops.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Set in startServer before each test and stopped in stopServer after it.
     */
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        // Creates the signed-in account whose id, "passenger-1", keys the server's club calls
        // below; getOrThrow fails the setup at once if the account cannot be created.
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.club.earn("passenger-1", 40, "Ride to Tajrish")
        // Only the first product's name contains "cinema", so the keyword test expects exactly one
        // result, and "bicycle" matches neither.
        server.club.addProduct(7, "Cinema ticket", "A ticket for two", 30)
        server.club.addProduct(8, "Museum pass", "Entry for one", 20)
        // Grants the network-state permission and gives the active network Wi-Fi transport with
        // internet capability, so that code reading the connection through ConnectivityManager
        // sees the device as online.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopServer() {
        // Each screen is paused, stopped and destroyed in lifecycle order, and all of them go down
        // before the server does.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** The club's tab in a screen under the super-app's graph; its search chip opens the search page. */
    private fun openSearch(): AppCompatActivity {
        // The cast to the implementation is what gives access to clubFeatureApi and tabManager.
        val component = app.superAppComponent() as SuperAppComponentImpl
        // The club feature receives the home pager's creation event before the loyalty tab's
        // fragment is taken from tabManager.
        component.clubFeatureApi.onEvent("home_pager_created")
        val tab = component.tabManager.getFragment(SuperAppTab.LOYALTY) as Fragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set before setup() runs onCreate, so the tab's views inflate with the
        // passenger theme's attributes.
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        // A generated id gives the tab's frame an id that is unique in the hierarchy; the fragment
        // transaction below adds the tab by that id.
        val tabContainer = FrameLayout(activity).apply { id = View.generateViewId() }
        // The two frames split the height equally (height 0, weight 1 each), with the navigation
        // host on top and the tab below; the 2000dp height set in @Config leaves both room to lay
        // out.
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // This container's id is the one Navigation.findNavController looks the host up by in
            // the tests, so the pages the chip opens appear here.
            addView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view }, LinearLayout.LayoutParams(-1, 0, 1f))
            addView(tabContainer, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        // commitNow attaches both fragments synchronously, so the chip lookup that follows runs
        // against an attached tab.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.super_app_navigation))
            .add(tabContainer.id, tab)
            .commitNow()

        // A local function finds the chip again on each call, so every poll reads the view as it
        // is at that moment.
        fun chip() = tabContainer.findViewById<View>(R.id.chip_club_search)
        // The wait is for a click listener rather than only for the view, so the click below
        // reaches the tab's handler.
        settleUntil { chip()?.hasOnClickListeners() == true }
        chip()!!.performClick()
        // The page opens asynchronously after the click; the search field's presence marks it as
        // shown.
        settleUntil { activity.findViewById<SearchField>(R.id.club_search_field) != null }
        return activity
    }

    @Test
    fun aKeywordFindsTheProductsAndAResultOpensItsPage() {
        val activity = openSearch()
        // This is the controller of the host that openSearch added; its current destination tells
        // which page is on screen.
        val navController = Navigation.findNavController(activity, R.id.activity_base_over_the_map_container_view)
        fun field() = activity.findViewById<SearchField>(R.id.club_search_field)
        assertEquals(R.id.clubSearch, navController.currentDestination?.id)

        // The results arrive from the server asynchronously, so the test polls until the first
        // row's title exists.
        field()!!.setText("cinema")
        fun results() = activity.findViewById<View>(R.id.recycler_view_club_search)
        fun result() = results()?.findViewById<TextView>(R.id.tvTicketTitle)
        settleUntil { result() != null }
        // only the product whose name holds the keyword is found
        assertEquals(1, (results() as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount)
        assertEquals("Cinema ticket", result()!!.text.toString())

        // The title itself may not take clicks, so parentClickable climbs to the nearest ancestor
        // that does.
        result()!!.parentClickable().performClick()
        fun title() = activity.findViewById<TextView>(R.id.tv_ticket_title)
        // isShown, rather than a non-null check, keeps a title that is laid out but hidden from
        // passing.
        settleUntil { title()?.isShown == true }
        assertEquals(R.id.clubDescription, navController.currentDestination?.id)
        assertEquals("Cinema ticket", title()!!.text.toString())
    }

    @Test
    fun aNameNoProductHoldsShowsTheEmptyResult() {
        val activity = openSearch()

        activity.findViewById<SearchField>(R.id.club_search_field)!!.setText("bicycle")
        fun empty() = activity.findViewById<View>(R.id.iv_search_empty_list_illus)
        settleUntil { empty()?.isShown == true }

        assertTrue(empty()!!.isShown)
        // While the empty illustration shows, the results list is not shown.
        assertFalse(activity.findViewById<View>(R.id.recycler_view_club_search)!!.isShown)
    }

    /**
     * Recurses up the parent chain until it reaches a view with click listeners; if no view has
     * one, the cast fails with ClassCastException at the hierarchy's root.
     */
    private fun View.parentClickable(): View = if (hasOnClickListeners()) this else (parent as View).parentClickable()
}
