package ride.history

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import locale.LocaleManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
// a tall screen, so that both rides are laid out
@Config(qualifiers = "h2000dp")
class RideHistoryControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    companion object {
        // started before the application, which builds its network client as it is created
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // a ride the driver finished, then one the passenger cancelled while waiting
        server.rides.addServiceType(1, "Cab", 1, "Eco", 50_000, 10_000)
        val ride = """{"service_type":1,"points":[{"lat":35.70,"lng":51.40},{"lat":35.75,"lng":51.45}]}"""
        server.rides.route("POST", "/v2/passenger/ride", "passenger-1", { ride }) { _, _ -> }
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22")
        server.rides.driverArrived("passenger-1")
        server.rides.passengerBoarded("passenger-1")
        server.rides.finishRide("passenger-1")
        server.rides.route("GET", "/v2/passenger/ride", "passenger-1", { "" }) { _, _ -> }
        server.rides.route("POST", "/v2/passenger/ride", "passenger-1", { ride }) { _, _ -> }
        server.rides.route("POST", "/v2/passenger/ride/ride-2/cancel/waiting", "passenger-1", { "{}" }) { _, _ -> }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // the ride screen's over-the-map container with its graph, as RootActivity holds them; its back press pops the graph
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        val host = NavHostFragment.create(R.xml.over_the_map_navigation)
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
    }

    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    /**
     * The ride history as the main unit opens it over the map: the finished rides' tab lists the passenger's
     * rides from the server, newest first under the totals' header, each with its driver and fare.
     */
    @Test
    fun thePassengersRidesAreListedUnderTheirTotals() {
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_rideHistoryController)
        settleUntil { overTheMap().currentDestination?.id == R.id.rideHistoryController }
        val tabs = activity.findViewById<TabLayout>(R.id.ride_history_tab_layout)!!
        assertEquals(listOf(activity.getString(R.string.finished_ride_history_tab_title), activity.getString(R.string.scheduled_ride_history_tab_title)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val list = { activity.findViewById<RecyclerView>(R.id.ride_history_recycler_view) }
        val titles = { (0 until (list()?.childCount ?: 0)).mapNotNull { list()!!.getChildAt(it).findViewById<TextView>(R.id.ride_history_title_text_view)?.text?.toString() } }
        settleUntil { titles().size >= 2 }
        assertEquals(listOf("Eco", "Eco"), titles())
        // the count of finished rides, in the locale's digits
        assertEquals(LocaleManager.getInstance().changeNumbersBasedOnCurrentLocale("1"), activity.findViewById<TextView>(R.id.ride_history_finished_tallano_text_view)!!.text.toString())
        val rows = (0 until list()!!.childCount).map { list()!!.getChildAt(it) }.filter { it.findViewById<View>(R.id.driver_name) != null }
        // the cancelled ride (the newer) first, free; then the finished one with its driver and fare
        assertEquals(activity.getString(R.string.cab_free_ride), rows[0].findViewById<TextView>(R.id.ride_history_ride_price)!!.text.toString())
        assertEquals("Reza Karimi", rows[1].findViewById<TextView>(R.id.driver_name)!!.text.toString())
        assertTrue(rows[1].findViewById<TextView>(R.id.ride_history_ride_price)!!.text.toString().isNotEmpty())
    }

    /**
     * A scheduled ride cancelled on its details page: my rides comes back with the Scheduled tab on its
     * empty state, and the server no longer holds the ride.
     */
    @Test
    fun aScheduledRideCancelledFromItsDetailsLeavesTheScheduledTabEmpty() {
        val points = listOf("""{"lat":35.70,"lng":51.40}""", """{"lat":35.75,"lng":51.45}""").map { JsonParser.parseString(it).asJsonObject }
        server.scheduledRides.schedule("passenger-1", 7, 1, points, System.currentTimeMillis() / 1000 + 86_400)
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_rideHistoryController)
        settleUntil { overTheMap().currentDestination?.id == R.id.rideHistoryController }
        activity.findViewById<TabLayout>(R.id.ride_history_tab_layout)!!.getTabAt(1)!!.select()
        val scheduled = { activity.findViewById<View>(R.id.scheduled_ride_history_list_layout) }
        val row = {
            scheduled()?.findViewById<RecyclerView>(R.id.ride_history_recycler_view)?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.ride_history_title_text_view) != null }
            }
        }
        settleUntil { row() != null }
        row()!!.performClick()
        settleUntil { activity.findViewById<View>(R.id.cell_cancel_schedule)?.isShown == true }
        activity.findViewById<View>(R.id.cell_cancel_schedule)!!.performClick()

        val empty = { scheduled()?.findViewById<View>(R.id.ride_history_empty_layout) }
        settleUntil { overTheMap().currentDestination?.id == R.id.rideHistoryController }
        assertEquals(R.id.rideHistoryController, overTheMap().currentDestination?.id)
        activity.findViewById<TabLayout>(R.id.ride_history_tab_layout)!!.getTabAt(1)!!.select()
        settleUntil { empty()?.isShown == true }
        assertTrue(empty()!!.isShown)
        assertTrue(server.scheduledRides.scheduled["passenger-1"].orEmpty().isEmpty())
    }
}
