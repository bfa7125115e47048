/*
 * Tests the club's points history page, which opens when the loyalty tab's points button is
 * tapped, against an in-process ApiServer whose clock the test controls. The setup signs a
 * passenger in with 40 earned points and one product priced at 30, and reports the device as
 * online. redeemTheTicket moves the server clock forward and spends points through the club API,
 * so the history holds an earned and a later spent transaction. openTheHistory builds the same
 * two-pane screen as the search test and taps the points button. The tests then poll the
 * transaction rows and the filter chips with settleUntil.
 */
package cab.tallano.superapp.club.impl.units.transactions

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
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
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.superapp.ui.ExpirationDescriptionFormatter
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.homepager.SuperAppTab
import com.google.android.material.chip.Chip
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The club's points history as the club tab's bottom bar opens it: the points, each transaction, a filter's alone, the filters' icons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ClubTransactionsControllerTest {

    /**
     * Every activity a test builds, listed so that stopServer can take each one down before the
     * server stops.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer
    /**
     * Read by the server's clock on every call, so raising it stamps later server events with a
     * later time: 1_000 while the ride is earned, 2_000 for the redeem.
     */
    private var now = 1_000L

    @Before
    fun startServer() {
        server = ApiServer.start()
        // The lambda reads the field each time it is called, not once here, so a later change to
        // now takes effect on the server.
        server.clock = { now }
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // The ride's 40 points, timed at now = 1_000, are the history's older row.
        server.club.earn("passenger-1", 40, "Ride to Tajrish")
        server.club.addProduct(7, "Cinema ticket", "A ticket for two", 30)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** The passenger spends 30 of the ride's 40 points on the cinema ticket, after the ride. */
    private fun redeemTheTicket() {
        val component = app.superAppComponent() as SuperAppComponentImpl
        // The spend gets a later server time than the earn, and the newest-first order asserted
        // later depends on that.
        now = 2_000L // the redeem comes after the ride
        // Spends on product 7. first() takes the flow's first emission and runBlocking waits for
        // it, so the spend is already on the server before any screen opens.
        runBlocking { component.clubApi.redeemPoint(7, 1).first() }
    }

    /** The club's tab beside the app's navigation host, as the super-app shows them, with its points button tapped. */
    private fun openTheHistory(): AppCompatActivity {
        val component = app.superAppComponent() as SuperAppComponentImpl
        component.clubFeatureApi.onEvent("home_pager_created")
        val tab = component.tabManager.getFragment(SuperAppTab.LOYALTY) as Fragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set before setup() runs onCreate, so the tab inflates with the passenger
        // theme's attributes.
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        val tabContainer = FrameLayout(activity).apply { id = View.generateViewId() }
        // The two frames share the height equally, with the navigation host on top and the tab
        // below; the 2000dp height from @Config gives both of them room.
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view }, LinearLayout.LayoutParams(-1, 0, 1f))
            addView(tabContainer, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        // commitNow attaches both fragments synchronously, before the points button is looked up.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.super_app_navigation))
            .add(tabContainer.id, tab)
            .commitNow()

        fun points() = tabContainer.findViewById<View>(R.id.received_point)
        // The wait is for the button's click listener, not only for the view, so the tap below
        // reaches the tab's handler.
        settleUntil { points()?.hasOnClickListeners() == true }
        points()!!.performClick()
        return activity
    }

    @Test
    fun thePointsButtonOpensTheHistoryAndAFilterShowsItsTransactionsAlone() {
        redeemTheTicket()
        // A 7×3 PNG is written to the cache; its width of 7 later identifies this bitmap on a
        // chip.
        val icon = File(app.cacheDir, "earned.png")
        icon.outputStream().use { Bitmap.createBitmap(7, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The server hands out this file path as the icon for the filter under key 1.
        server.club.filterIcons[1] = icon.absolutePath
        val activity = openTheHistory()
        val navController = Navigation.findNavController(activity, R.id.activity_base_over_the_map_container_view)
        fun list() = activity.findViewById<RecyclerView>(R.id.recycler_view_transactions)
        // Reads each laid-out row's description in child order; the result is null until the list
        // exists.
        fun rows() = list()?.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_transaction_description)!!.text.toString() } }
        settleUntil { rows()?.size == 2 }
        assertEquals(R.id.clubTransactions, navController.currentDestination?.id)
        // the newest first: the product bought with 30 of the ride's 40 points
        assertEquals(listOf("Cinema ticket", "Ride to Tajrish"), rows())
        // the points as the club writes them (its digits in the locale's script)
        assertEquals(ExpirationDescriptionFormatter.getBottomBarPointsDescription(app, 10).toString(), activity.findViewById<TextView>(R.id.tvHeaderPointsTitle)!!.text.toString())

        val filters = activity.findViewById<RecyclerView>(R.id.recycler_view_club_filter)!!
        // Three chips are expected, among them "All", "Earned" and "Spent", which are looked up
        // below.
        settleUntil { filters.childCount == 3 }
        // Finds a chip by its text; first() throws NoSuchElementException if no chip has it.
        fun chip(text: String) = (0 until filters.childCount).map { filters.getChildAt(it) as Chip }.first { it.text == text }
        // the earned filter's icon loaded from the address the server gave it; a filter without one has none
        settleUntil { (chip("Earned").chipIcon as? BitmapDrawable)?.bitmap?.width == 7 }
        assertEquals(7, (chip("Earned").chipIcon as BitmapDrawable).bitmap.width)
        assertNull(chip("All").chipIcon)
        // With the Spent filter, only the redeem is left, and its price row reads 30.
        chip("Spent").performClick()
        settleUntil { rows() == listOf("Cinema ticket") }
        assertEquals(listOf("Cinema ticket"), rows())
        assertEquals("30", list()!!.getChildAt(0).findViewById<TextView>(R.id.tv_transaction_price)!!.text.toString())
    }

    @Test
    fun afterAFilterTapThePullToRefreshIsOnAgainOnceTheFiltersTransactionsAreShown() {
        redeemTheTicket()
        val activity = openTheHistory()
        fun list() = activity.findViewById<RecyclerView>(R.id.recycler_view_transactions)
        fun rows() = list()?.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_transaction_description)!!.text.toString() } }
        // Both transactions must be laid out before the filter is tapped.
        settleUntil { rows()?.size == 2 }
        val filters = activity.findViewById<RecyclerView>(R.id.recycler_view_club_filter)!!
        settleUntil { filters.childCount == 3 }
        (0 until filters.childCount).map { filters.getChildAt(it) as Chip }.first { it.text == "Spent" }.performClick()
        settleUntil { rows() == listOf("Cinema ticket") }
        // After a filter tap, the pull-to-refresh must be enabled again once the filtered rows are
        // shown.
        assertTrue(activity.findViewById<SwipeRefreshLayout>(R.id.transaction_swipe_refresh)!!.isEnabled)
    }
}
