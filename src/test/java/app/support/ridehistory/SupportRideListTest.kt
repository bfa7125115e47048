/*
 * Drives the support flow end to end under Robolectric against an in-process ApiServer. Setup
 * registers a passenger and its account, a ride subcategory and two rides: one driven to the
 * finish, one cancelled while waiting. It then hosts the over-the-map navigation graph in a bare
 * activity. The test walks from support to the subcategory detail, the ride list and the ticket
 * screen, picks the older ride and submits text. It then reads the created ticket back through the
 * app's own repository to check that its relation is that ride's id. Loading is asynchronous, so
 * settleUntil polls between steps, and the server and activity made in setup are shared by every
 * step.
 */
package app.support.ridehistory

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.cell.IconCell
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import support.di.SupportComponentImpl
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class SupportRideListTest {

    /**
     * Every activity controller built is kept here so stopServer can run each one through pause,
     * stop and destroy.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity
    /**
     * A getter, so each use reads the application afresh rather than holding a reference taken
     * when the test instance was built.
     */
    private val app get() = BaseApplication.get()

    @Before
    fun start() {
        // A new server per test, stopped in stopServer only after the screens are torn down.
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        // getOrThrow makes setup fail at once if the account can't be created, rather than letting
        // a later step wait on a screen that never loads.
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Id 7 must match the support_subcategory_id the test passes when it opens the subcategory
        // detail.
        server.support.addSubcategory(7, "Ride", "The driver took a longer route", relation = 1)
        // two past rides: one the driver finished, then one the passenger cancelled while waiting
        server.rides.addServiceType(1, "Cab", 1, "Eco", 50_000, 10_000)
        // The same body is posted for both rides, so both use service type 1, which the server
        // knows as "Eco"; that is why the list shows "Eco" twice.
        val ride = """{"service_type":1,"points":[{"lat":35.70,"lng":51.40},{"lat":35.75,"lng":51.45}]}"""
        server.rides.route("POST", "/v2/passenger/ride", "passenger-1", { ride }) { _, _ -> }
        server.rides.acceptRide("passenger-1", "Ali", "09120000000", "11A111-22")
        server.rides.driverArrived("passenger-1")
        server.rides.passengerBoarded("passenger-1")
        server.rides.finishRide("passenger-1")
        // The order matters: the first ride runs to its finish before the second is posted. The
        // final assertion expects the finished ride as ride-1, and the cancel is addressed to
        // ride-2.
        server.rides.route("GET", "/v2/passenger/ride", "passenger-1", { "" }) { _, _ -> }
        server.rides.route("POST", "/v2/passenger/ride", "passenger-1", { ride }) { _, _ -> }
        server.rides.route("POST", "/v2/passenger/ride/ride-2/cancel/waiting", "passenger-1", { "{}" }) { _, _ -> }
        // the categories, as the help tab loads them before a subcategory is opened
        runBlocking { (app.supportComponent() as SupportComponentImpl).ticketRepository.getCategories() }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // Set before setup() runs the lifecycle, so the activity is created with the passenger
        // theme rather than the default one.
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // The container carries the id that overTheMap later uses to find the navigation
        // controller.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        // commitNow attaches the NavHostFragment synchronously, so its controller can be found as
        // soon as setup returns.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Looked up again on each call from the container view; the !! fails at once if the container
     * is missing.
     */
    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    @Test
    fun aRideChosenFromTheRideSubcategorysListIsTheTicketsRelation() {
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_supportController)
        settleUntil { overTheMap().currentDestination?.id == R.id.supportController }
        overTheMap().navigate(R.id.action_supportController_to_supportSubcategoryDetailController,
            bundleOf("support_subcategory_id" to 7, "support_parent_title" to "Ride"))
        // A lambda rather than a value: the button only exists once the detail screen has loaded,
        // so each call looks it up again.
        val ticketing = { activity.findViewById<IxbeFen>(R.id.support_subcategory_detail_ticketing_button) }
        settleUntil { ticketing()?.visibility == View.VISIBLE }
        ticketing()!!.performClick()

        // the passenger's past rides from the server, newest first, under the previous rides' title
        settleUntil { overTheMap().currentDestination?.id == R.id.supportRideListController }
        val list = { activity.findViewById<RecyclerView>(R.id.support_ride_list) }
        // At least two children, one per ride, before any row is read.
        settleUntil { (list()?.childCount ?: 0) >= 2 }
        // mapNotNull skips children without a ticket_title cell, so rows holds only the ride rows,
        // in list order.
        val rows = (0 until list()!!.childCount).mapNotNull { list()!!.getChildAt(it).findViewById<IconCell>(R.id.ticket_title) }
        assertEquals(listOf("Eco", "Eco"), rows.map { it.titleText.toString() })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.support_ride_list_toolbar)!!.visibility)

        // the finished ride (the older one) is the ticket's relation
        (rows[1].parent as View).performClick()
        settleUntil { overTheMap().currentDestination?.id == R.id.valraTroTicketController }
        assertEquals(R.id.valraTroTicketController, overTheMap().currentDestination?.id)
        // the ride, as the list describes it, over the ticket's subcategory
        val ride = activity.findViewById<IconCell>(R.id.support_submit_ticket_cell)!!.overLineText.toString()
        // The first argument of assertTrue is the failure message, so a mismatch prints the actual
        // over-line text.
        assertTrue(ride, ride.startsWith(activity.getString(R.string.support_ticket_detail_relation_successful_ride)))
        activity.findViewById<TextInputEditText>(R.id.ticket_edit_text)!!.setText("Too long")
        activity.findViewById<IxbeFen>(R.id.support_ticket_button)!!.performClick()
        // Submitting is asynchronous, so the test polls the server until it has recorded a ticket
        // for the passenger.
        settleUntil { server.support.ticketIds("passenger-1").isNotEmpty() }
        // single() also asserts that exactly one ticket was created.
        val ticket = runBlocking {
            (app.supportComponent() as SupportComponentImpl).ticketRepository.getTicketDetail(server.support.ticketIds("passenger-1").single())
        }
        // The cast throws if the repository returned anything other than Success, which fails the
        // test.
        assertEquals("ride-1", (ticket as result.NetworkResult.Success).data!!.ticket!!.relationValue)
    }
}
