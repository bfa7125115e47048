/*
 * Drives the order centre's tab from start to finish under Robolectric, against an in-process
 * ApiServer. Each test first seeds past rides through the ride server's routes and signs the
 * passenger in, or leaves them signed out. It then fires the event that makes the order-centre
 * feature hand its fragment to the tab manager, and hosts that fragment in a bare
 * AppCompatActivity. The list loads asynchronously, so every check first polls with settleUntil
 * until the RecyclerView's laid-out children match, and only then asserts. The tall screen
 * qualifier gives the list room to lay out many rows at once, because texts reads only attached
 * children.
 */
package ordercenter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cab.tallano.superapp.homepager.SuperAppTab
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import pritatix.di.SuperAppComponentImpl
import testing.settleUntil

/**
 * The order centre as the super-app's home shows it: its feature adds its tab when the home pager is
 * made (the home's tab layout waits on the super-app's feature coordinator, so the tab is shown here on
 * its own), and the tab lists the passenger's orders from the order centre's server (their past rides).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class OrderCenterControllerTest {

    /**
     * Every activity controller orderCenter builds is kept here, so that stopServer can take each
     * one down through pause, stop and destroy.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * The real application; its accountHelper and superAppComponent supply the sign-in and the
     * feature wiring the tests go through.
     */
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        // This passenger id is the same string that signIn passes to createAccount and that the
        // ride routes take, so the rides seeded under it are the orders the signed-in app fetches.
        server.config.addPassenger("passenger-1", "09120000000", "Sara Ahmadi")
        // Registers service type 1, which pastRide's request bodies name in "service_type":1.
        server.rides.addServiceType(1, "Cab", 1, "Eco", 50_000, 10_000)
    }

    /**
     * getOrThrow makes a failed account creation fail the test here, instead of later as a list
     * that never fills.
     */
    private fun signIn() =
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()

    @After
    fun stopServer() {
        // The activities go down before the server stops.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** A ride from [from] to [to] that the driver finishes, or that the passenger cancels while waiting. */
    private fun pastRide(from: String, to: String, finished: Boolean) {
        // Each point carries from or to as its formatted address; the origin is the text the
        // list's first row shows after the origin prefix string.
        val ride = """{"service_type":1,"points":[{"lat":35.70,"lng":51.40,"formatted_address":"$from"},""" +
            """{"lat":35.75,"lng":51.45,"formatted_address":"$to"}]}"""
        var id = ""
        // The callback reads data.ride_id from the JSON answer into id, so this POST has to come
        // before the cancel route that puts id into its path.
        server.rides.route("POST", "/v2/passenger/ride", "passenger-1", { ride }) { _, body -> id = body.asJsonObject["data"].asJsonObject["ride_id"].asString }
        if (finished) {
            // A finished ride goes through accept, arrival, boarding and finish in that order,
            // then a GET of the passenger's ride whose answer is ignored.
            server.rides.acceptRide("passenger-1", "Ali", "09120000000", "11A111-22")
            server.rides.driverArrived("passenger-1")
            server.rides.passengerBoarded("passenger-1")
            server.rides.finishRide("passenger-1")
            server.rides.route("GET", "/v2/passenger/ride", "passenger-1", { "" }) { _, _ -> }
        } else {
            server.rides.route("POST", "/v2/passenger/ride/$id/cancel/waiting", "passenger-1", { "{}" }) { _, _ -> }
        }
    }

    /** The order centre's tab as its feature hands it to the home's tabs, shown in an activity of the app's theme. */
    private fun orderCenter(signedIn: Boolean = true): AppCompatActivity {
        // With signedIn false no account exists, so the order requests go out without the
        // passenger's token; the failed-load test relies on this.
        if (signedIn) signIn()
        val component = app.superAppComponent() as SuperAppComponentImpl
        // Firing this event is what makes the feature add its tab, so the getFragment call below
        // depends on this line running first.
        component.orderCenterFeatureApi.onEvent("home_pager_created")
        val tab = component.tabManager.getFragment(SuperAppTab.ORDER_CENTER) as Fragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set before setup, because setup runs onCreate and the views inflated from
        // then on take their attributes from the theme.
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        // The FrameLayout carries the container id the fragment is added into, and commitNow
        // attaches the fragment synchronously, so its views exist once this method returns.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction().add(R.id.activity_base_over_the_map_container_view, tab).commitNow()
        return activity
    }

    /**
     * Reads the given TextView's text from each attached child and skips children that lack it,
     * such as the info card or the back-to-top button; rows the list has not laid out are not
     * counted.
     */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun theTabListsThePassengersPastRidesNewestFirst() {
        // Rides are seeded oldest first, so newest first means Vanak, the cancelled ride added
        // second, comes before Azadi Square.
        pastRide("Azadi Square", "Tajrish", finished = true)
        pastRide("Vanak", "Enghelab", finished = false)
        val activity = orderCenter()
        fun orders() = activity.findViewById<RecyclerView>(R.id.rv_order_center)
        // orders() looks the list up again on every poll, because the fragment's views may not
        // exist on the first tries.
        settleUntil { orders()?.let { texts(it, R.id.tv_first_row).size == 2 } == true }
        val list = orders()!!
        assertEquals(
            listOf("Super app order center origin prefix Vanak", "Super app order center origin prefix Azadi Square"),
            texts(list, R.id.tv_first_row),
        )
        val filters = activity.findViewById<RecyclerView>(R.id.rv_filter)!!
        assertEquals(listOf("All", "Rides"), (0 until filters.childCount).map { (filters.getChildAt(it) as Chip).text.toString() })
        // Child 0 is the card carrying the filter info title, which sits above the ride rows.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.tv_filter_info_title)!!.visibility)
    }

    @Test
    fun aVentureWithNoOrdersShowsTheOperatorsEmptyMessageAndItsLink() {
        val activity = orderCenter()
        fun emptyTitle() = activity.findViewById<TextView>(R.id.tv_empty_title)?.text?.toString()
        // No ride is seeded, so the first answer is empty and the empty views are what appear.
        settleUntil { emptyTitle() != null }
        // all orders: the app's own empty state
        assertEquals("Super app order center empty all filter title", emptyTitle())

        val filters = activity.findViewById<RecyclerView>(R.id.rv_filter)!!
        // Child 1 is the Rides chip, by the chip order the first test asserts.
        filters.getChildAt(1).performClick()
        settleUntil { emptyTitle() == "No rides yet" }
        assertEquals("No rides yet", emptyTitle())
        assertEquals("The rides you take show here", activity.findViewById<TextView>(R.id.tv_empty_description)!!.text.toString())
        assertEquals("Go to Rides", activity.findViewById<TextView>(R.id.btn_redirect_venture)!!.text.toString())
    }

    @Test
    fun theListPagesToItsEndAndOffersTheWayBackToTheTop() {
        repeat(12) { pastRide("Origin $it", "Destination $it", finished = true) }
        val activity = orderCenter()
        fun orders() = activity.findViewById<RecyclerView>(R.id.rv_order_center)
        // the info card, the twelve rides over two pages, and at the end the button back to the top
        settleUntil {
            // Scrolling to itemCount - 1 on every poll keeps the list at its end, which is what
            // makes it fetch the next page; the poll stops only when the count reaches 14.
            orders()?.let { list -> list.adapter!!.itemCount.also { list.scrollToPosition(it - 1) } == 14 } == true
        }
        val list = orders()!!
        assertEquals(14, list.adapter!!.itemCount)
        // The back-to-top button is the last item, so it only becomes a child once the list is
        // scrolled to the bottom.
        settleUntil { texts(list, R.id.btn_lifter).isNotEmpty() }
        // At the bottom the last ride row is Origin 0, the first ride seeded, which fits the
        // newest-first order.
        assertEquals(listOf("Super app order center origin prefix Origin 0"), texts(list, R.id.tv_first_row).takeLast(1))
    }

    @Test
    fun aFailedFirstLoadShowsTheErrorPageAndTryAgainLoadsTheOrders() {
        pastRide("Azadi Square", "Tajrish", finished = true)
        // nobody signed in: the server refuses the orders
        val activity = orderCenter(signedIn = false)
        fun tryAgain() = activity.findViewById<View>(R.id.cvg_error_page)?.findViewById<View>(R.id.btn_try_again)
        // The button is looked up inside the error page, so polling on it also waits for the error
        // page to exist.
        settleUntil { tryAgain() != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cvg_error_page)!!.visibility)

        // The account is created only after the first load has failed, so the retry goes out with
        // the passenger's token.
        signIn()
        tryAgain()!!.performClick()
        fun orders() = activity.findViewById<RecyclerView>(R.id.rv_order_center)!!
        settleUntil { texts(orders(), R.id.tv_first_row).isNotEmpty() }
        assertEquals(listOf("Super app order center origin prefix Azadi Square"), texts(orders(), R.id.tv_first_row))
        // The elvis makes a stub that is no longer in the view tree count as gone, the same as a
        // hidden one.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.stub_error_page)?.visibility ?: View.GONE)
    }
}
