/*
 * Tests the ride rating over the map against a local API server. Setup adds a passenger, an
 * account, a service type and three rating reasons (two positive, one negative), walks a ride to
 * finished, and makes the app's RideInfoManager refresh until it holds that ride. Tests open the
 * rating either by navigating the over-the-map graph in a plain activity or by launching
 * RootActivity from a view intent. They drive it with synthetic taps and clicks and check both the
 * screen and what the server stored on the ride. Every activity built is destroyed before the
 * server stops.
 */
package ride.rating.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import app.ride2.RideInfoManager
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.rating.star_rating_bar.StarRatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class RideRatingControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    /**
     * Both are getters, so each use reads the current application and its manager.
     */
    private val app get() = BaseApplication.get()
    private val manager get() = app.rideInfoManager() as RideInfoManager

    /** The passenger's ride, finished by its driver on the replacement server, with the operator's rating reasons. */
    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Cab", 1, "Eco", 50_000, 10_000)
        server.rides.addRatingReason(1, "Clean car", negative = false)
        server.rides.addRatingReason(2, "Kind driver", negative = false)
        server.rides.addRatingReason(11, "Late", negative = true)
        val ride = """{"service_type":1,"points":[{"lat":35.70,"lng":51.40},{"lat":35.75,"lng":51.45}]}"""
        server.rides.route("POST", "/v2/passenger/ride", "passenger-1", { ride }) { _, _ -> }
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22")
        server.rides.driverArrived("passenger-1")
        server.rides.passengerBoarded("passenger-1")
        server.rides.finishRide("passenger-1")
        // A refresh error is thrown as an AssertionError rather than passed over.
        manager.refreshRideInformation { throw AssertionError(it) }
        // Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each time so
        // posted results are delivered, until the manager holds the finished ride.
        repeat(100) { if (manager.finishedRide == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Stars are counted from 1, so star 5 is child index 4; a down event and an up event 50 ms
     * later land at that child's horizontal centre, 10 px from the top, dispatched straight to the
     * bar.
     */
    private fun StarRatingBar.tap(star: Int) {
        val child = getChildAt(star - 1)
        val x = (child.left + child.right) / 2f
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10f, 0))
        dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10f, 0))
    }

    /**
     * Null until the feedback pager exists and holds a view with exactly that text.
     */
    private fun reason(activity: AppCompatActivity, message: String): TextView? =
        activity.findViewById<View>(R.id.view_ride_rating_feedback_view_pager)?.let { pager -> find(pager) { it is TextView && it.text == message } as TextView? }

    /**
     * Depth-first: the view itself is checked before its children, which are visited in order, and
     * the first match is returned.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** The over-the-map graph opens the rating as the main unit's router does. */
    private fun openRating(): Pair<AppCompatActivity, NavController> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        val overTheMap = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        overTheMap.navigate(R.id.action_global_rideRatingController)
        settleUntil { activity.findViewById<View>(R.id.ratingBar)?.isShown == true }
        assertEquals(R.id.rideRatingController, overTheMap.currentDestination?.id)
        return activity to overTheMap
    }

    /**
     * The finished ride held, the over-the-map graph opens the rating as the main unit's router does; five stars bring the
     * feedback with the strengths the operator offers; a strength and a comment chosen, the submit sends them with
     * the stars, the server keeps them on the ride, the rating is passed and the screen goes back to the empty one.
     */
    @Test
    fun aFinishedRideIsRatedWithItsFeedback() {
        val rideId = manager.finishedRide!!.rideInformation!!.rideId
        val (activity, overTheMap) = openRating()

        activity.findViewById<StarRatingBar>(R.id.ratingBar)!!.tap(5)
        // Five stars bring up the positive reasons only; the negative reason stays absent.
        settleUntil { reason(activity, "Kind driver") != null }
        assertNull(reason(activity, "Late"))
        reason(activity, "Kind driver")!!.performClick()
        // The chip opens an AlertDialog; idling the looper lets it show, so ShadowDialog returns
        // it as the latest.
        activity.findViewById<View>(R.id.leaveCommentChip)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.ratingCommentEditText)!!.text = "Smooth ride"
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.view_ride_rating_feedback_submit_feedback_btn)!!.performClick()
        // After submit, the graph pops back to the empty controller; the server then holds 5
        // stars, reason id 2 alone and the comment, and the manager's finishedRide is cleared.
        settleUntil { overTheMap.currentDestination?.id == R.id.overTheMapEmptyController }

        assertEquals(R.id.overTheMapEmptyController, overTheMap.currentDestination?.id)
        val rated = server.rides.pastRides("passenger-1").single { it["human_readable_id"].asString == rideId }
        assertEquals(5, rated["rate"].asInt)
        assertEquals(listOf(2), rated["rating_reasons"].asJsonArray.map { it.asInt })
        assertEquals("Smooth ride", rated["rating_comment"].asString)
        assertNull(manager.finishedRide)
    }

    /** The rating shows the club points the finished ride earns, as the server gives them for its price. */
    @Test
    fun theRatingShowsTheClubPointsTheRideEarns() {
        val (activity, _) = openRating()
        val points = { activity.findViewById<TextView>(R.id.earnedPointTextView) }
        settleUntil { points()?.isShown == true }

        // A fixed string: the server gives 1 club point for this ride's price.
        assertEquals("1 club points earned on this ride", points()!!.text.toString())
    }

    /**
     * Where the operator offers tips, the rating's tip cell opens the tip for the ride; the tip paid from the wallet,
     * the rating shows again without the cell, to be given.
     */
    @Test
    fun theTipCellPaysTheDriversTipAndTheRatingGoesOn() {
        // The switch and the wallet are set first and the config is fetched before the rating
        // opens, so the tip cell is driven by the refreshed config.
        server.config.setSwitch("isTipPaymentEnabled", true)
        server.payments.setWallet("passenger-1", 100_000)
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val (activity, overTheMap) = openRating()
        val tipCell = { activity.findViewById<View>(R.id.tipping_view) }
        settleUntil { tipCell()?.isShown == true }
        tipCell()!!.performClick()
        // A non-empty payment list marks the tip page as loaded, before its destination is
        // checked.
        settleUntil { (activity.findViewById<RecyclerView>(R.id.paymentsRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(R.id.tipPaymentController, overTheMap.currentDestination?.id)
        activity.findViewById<EditText>(R.id.view_amount_selector_amount_to_charge_app_compat_edit_text)!!.setText("10000")
        activity.findViewById<View>(R.id.payButton)!!.performClick()
        // Paying 10,000 from a 100,000 wallet leads back to the rating. The last past ride then
        // holds tip status 2 and amount 10,000, the credit is 100,000 − 10,000 = 90,000, and the
        // tip cell is gone.
        settleUntil { overTheMap.currentDestination?.id == R.id.rideRatingController && activity.findViewById<View>(R.id.ratingBar)?.isShown == true }

        val tip = server.rides.pastRides("passenger-1").last()["tips_status"].asJsonObject
        assertEquals(2, tip["status"].asInt)
        assertEquals(10_000L, tip["amount"].asLong)
        assertEquals(90_000L, server.payments.creditOf("passenger-1"))
        assertFalse(tipCell()?.isShown == true)
    }

    /**
     * The app started from its link while the finished ride waits for its rating: the main unit opens the rating over the
     * map, its cells the ride's start time, its origin and its driver.
     */
    @Test
    fun theStartOpensTheRatingOfTheFinishedRide() {
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        // A view intent aimed at the app's own package starts RootActivity as the link would.
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        settleUntil { activity.findViewById<View>(R.id.ratingBar)?.isShown == true }
        // MainController may be a top-level fragment or a child of one, so both levels are
        // searched.
        val main = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<MainController>().first()

        assertEquals(R.id.rideRatingController, main.overtheMapNavigationController?.currentDestination?.id)
        fun cell(id: Int) = activity.findViewById<View>(id)!!.findViewById<TextView>(R.id.title_tv)!!.text.toString()
        // Only the date's shape is checked: year, month, day, hours, minutes. The ride's points
        // carry no formatted address here, and the address cell shows the origin's coordinates.
        assertTrue(cell(R.id.rideDateCell).matches(Regex("""\d{4}-\d{2}-\d{2} \d{2}:\d{2}""")))
        assertEquals("35.7, 51.4", cell(R.id.rideAddressCell))
        assertEquals("Reza Karimi", cell(R.id.driverInfoCell))
    }
}
