/*
 * Drives the ride waiting screen end to end under Robolectric against an in-process ApiServer.
 * Each test starts from the same seed: a passenger, a signed-in account and one service type, then
 * a config fetch. requestRide then opens the root activity from its view link, sets an origin and
 * a destination, and presses the service type footer's action button until the waiting controller
 * shows. The tests then act on the cancel button, its confirm or reasons dialog, or the
 * presenter's hurry dialog, and check both the screen and the server's ride records. Every
 * launched activity is kept so teardown can destroy it before the server stops.
 */
package ride.waiting

import app.ui.extensions.NumberFormatUtils
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.cab.units.request_ride_waiting.RideWaitingController
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.dialog.TallanoDialog2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class RideWaitingInteractorTest {

    /**
     * Every activity controller a test builds, so teardown can take each one through pause, stop
     * and destroy.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    /**
     * These are getters, not stored values, so each read goes to the current application and its
     * ride info manager.
     */
    private val app get() = BaseApplication.get()
    /**
     * The cast to the concrete RideInfoManager is there because requestRide needs its holders to
     * build a location manager.
     */
    private val ride get() = app.rideInfoManager() as RideInfoManager

    @Before
    fun start() {
        // Order matters: the server first, then the passenger, the account and the service type it
        // serves, and the config fetch last so the app holds the server's state before any
        // activity opens.
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Service type 1 is the only one seeded, and it is the one the first test expects on the
        // server's ride.
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
    }

    @After
    fun stopServer() {
        // Each kept activity is destroyed while the server still answers; only then does the
        // server stop.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Walks the fragment tree level by level. The first level is the activity's own fragments, and
     * each next level is the child fragments of the one before. ifEmpty turns an empty level into
     * null, which ends the sequence. Flattened, it lists every fragment. For example, two top
     * fragments, one of them with a child, give 2 + 1 = 3 entries.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    /**
     * A waiting controller counts only while its view is shown. One with no view or a hidden view
     * gives null, and that null is what the cancel tests wait for.
     */
    private fun waitingScreen(activity: FragmentActivity) =
        fragments(activity).filterIsInstance<RideWaitingController>().firstOrNull { it.view?.isShown == true }

    /** The ride screen from its link, origin and destination chosen, the service type footer's request sent. */
    private fun requestRide(): RootActivity {
        // The view intent, bound to the app's package, opens the root activity as its link would.
        // The controller is kept for teardown before setup brings it to resumed.
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        // Origin and destination are set only once the main controller has a view.
        settleUntil { fragments(activity).any { it is MainController && it.view != null } }
        // A location manager is built from the ride manager's holders and given two points on the
        // same longitude, the destination 0.09 degrees of latitude north of the origin.
        ride.run { RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler) }.apply {
            originLatLng = TallanoLatLng(35.70, 51.40)
            destinationLatLng = TallanoLatLng(35.79, 51.40)
        }
        // The action button is clicked only once it is shown. The helper returns only when the
        // waiting screen is on top.
        settleUntil { activity.findViewById<View>(R.id.view_cab_service_type_action_button)?.isShown == true }
        activity.findViewById<View>(R.id.view_cab_service_type_action_button)!!.performClick()
        settleUntil { waitingScreen(activity) != null }
        return activity
    }

    /** With the waiting zone off (the config's default), the main unit steps to the waiting screen over the map. */
    @Test
    fun aRideRequestedFromTheMainUnitShowsTheWaitingScreen() {
        val activity = requestRide()

        assertNotNull(waitingScreen(activity))
        // The server's ride for the passenger carries service type 1, the one seeded in start.
        assertEquals(1, server.rides.rides["passenger-1"]!!.serviceType)
        assertTrue(activity.findViewById<View>(R.id.view_request_ride_waiting_cancel_request_btn)!!.isShown)
    }

    /**
     * The passenger's cancel: no fee heads-up comes, so the confirm dialog asks; confirmed, the server
     * ends the request, the app forgets it and the waiting screen gives way.
     */
    @Test
    fun theConfirmedCancelEndsTheRequestAndLeavesTheWaitingScreen() {
        val activity = requestRide()

        activity.findViewById<View>(R.id.view_request_ride_waiting_cancel_request_btn)!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The cast reaches the dialog's two buttons, so the one carrying the confirm label can be
        // picked.
        val dialog = ShadowDialog.getLatestDialog() as TallanoDialog2
        val confirm = activity.getString(R.string.cab_waiting_cancel_ride_request)
        // Either button may hold the confirm text, so both are checked and the first match is
        // clicked.
        listOf(dialog.firstBtn, dialog.secondBtn).first { it?.text == confirm }!!.performClick()
        settleUntil { waitingScreen(activity) == null }

        assertNull(server.rides.rides["passenger-1"])
        // Beyond the server, the app's own status must forget the request.
        assertFalse(app.rideStatusManager().isRideRequested)
        assertNull(waitingScreen(activity))
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly. A group searches
     * its children in order, and any other view gives null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * With the config's reasons before a driver accepts, the cancel offers the server's reasons; the
     * one the passenger picks goes to the server with the cancel, and the request ends.
     */
    @Test
    fun theChosenReasonGoesToTheServerWithTheCancel() {
        // The switch and both reasons go to the server before the config is fetched again, so the
        // app knows them before the ride is requested.
        server.config.setSwitch("isRideCancellationReasonsEnabledInBeforeAcceptState", true)
        server.rides.addCancellationReason(1, "Changed my plans")
        server.rides.addCancellationReason(3, "Waited too long")
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val activity = requestRide()

        activity.findViewById<View>(R.id.view_request_ride_waiting_cancel_request_btn)!!.performClick()
        // The wait is for a reason's text inside the latest dialog's views, not merely for a
        // dialog to show.
        settleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.withText("Waited too long") != null }
        val reasons = ShadowDialog.getLatestDialog().window!!.decorView
        // The click goes to the clickable row that holds the text, not to the text view itself.
        reasons.rowWithText("Waited too long").performClick()
        reasons.withText(activity.getString(R.string.cab_waiting_cancel_ride_request))!!.performClick()
        settleUntil { waitingScreen(activity) == null }

        assertNull(server.rides.rides["passenger-1"])
        // The last past ride is the one just cancelled, and it carries id 3, the reason whose text
        // was tapped.
        assertEquals(3, server.rides.pastRides("passenger-1").last()["cancellation_reason_id"].asInt)
    }

    /**
     * Climbs from the view showing text through its parents to the first one with a click
     * listener. If the text is missing, the sequence is empty and first throws.
     */
    private fun View.rowWithText(text: String): View = generateSequence(withText(text)) { it.parent as? View }.first { it.hasOnClickListeners() }

    /**
     * A reason that asks for a description opens its field under it: the cancel waits for five letters
     * or more, and the description goes to the server with the reason.
     */
    @Test
    fun aDescribedReasonWaitsForItsDescriptionAndSendsIt() {
        server.config.setSwitch("isRideCancellationReasonsEnabledInBeforeAcceptState", true)
        server.rides.addCancellationReason(1, "Changed my plans")
        server.rides.addCancellationReason(2, "Something else", described = true)
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val activity = requestRide()

        activity.findViewById<View>(R.id.view_request_ride_waiting_cancel_request_btn)!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.withText("Something else") != null }
        val reasons = ShadowDialog.getLatestDialog().window!!.decorView
        reasons.rowWithText("Something else").performClick()
        // The description field exists only after a described reason is chosen, so the test waits
        // for it.
        settleUntil { reasons.findViewById<EditText>(R.id.cancellation_reason_desc_et) != null }
        val description = reasons.findViewById<EditText>(R.id.cancellation_reason_desc_et)!!
        val cancel = reasons.withText(activity.getString(R.string.cab_waiting_cancel_ride_request))!!
        // Before any description is typed, the cancel stays disabled.
        assertFalse(cancel.isEnabled)

        // "late" has four letters, one short of the five needed, so cancel stays disabled; the
        // longer text that follows enables it.
        description.setText("late")
        assertFalse(cancel.isEnabled)
        description.setText("Found a friend going home")
        assertTrue(cancel.isEnabled)
        cancel.performClick()
        settleUntil { waitingScreen(activity) == null }

        val cancelled = server.rides.pastRides("passenger-1").last()
        assertEquals(2, cancelled["cancellation_reason_id"].asInt)
        assertEquals("Found a friend going home", cancelled["cancellation_description"].asString)
    }

    /**
     * The hurry offer's dialog counts a placeholder price while the price is asked again; the
     * server's price for the ride ends the count and the confirm button is free.
     */
    @Test
    fun theHurryDialogShowsThePriceTheServerGives() {
        val activity = requestRide()
        // The presenter is reached through the shown controller so the hurry dialog can be opened
        // directly.
        val presenter = waitingScreen(activity)!!.controllerPresenter as RideWaitingPresenter

        presenter.showInHurryDialog("Hurry")
        // The expected text is the server's fare for the ride, formatted and turned into the
        // current locale's digits, as the dialog shows it when the count ends.
        val price = NumberFormatUtils.formatLong(server.rides.fare("passenger-1")!!).changeNumbersBasedOnCurrentLocale(activity)
        settleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_price_counting)?.text?.toString() == price }

        val dialog = ShadowDialog.getLatestDialog() as TallanoDialog2
        assertEquals(price, dialog.findViewById<TextView>(R.id.tv_price_counting)!!.text.toString())
        // Checked after the price appears: the presenter must have marked the price as set.
        assertTrue(presenter.priceSet)
    }
}
