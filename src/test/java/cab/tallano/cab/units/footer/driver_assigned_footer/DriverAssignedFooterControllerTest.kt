/*
 * Robolectric tests that drive the driver-assigned footer against an in-process ApiServer. The
 * setup registers a passenger and an account, requests a ride through the app's ride manager, has
 * the server accept it, and waits until the app's ride state reads accepted. Each test then calls
 * openFooter, which builds a bare activity holding the footer and over-the-map NavHostFragments
 * and waits for the footer graph to reach the driver-assigned destination. Tests click, press back
 * or feed dialogs, then check the footer's views, the over-the-map destination, started intents
 * and the server's ride records. Every activity built is kept so @After can destroy it before the
 * server stops.
 */
package cab.tallano.cab.units.footer.driver_assigned_footer

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.campaign2.CampaignLocation
import app.campaign2.GallaRoInfo
import app.campaign2.VelbeViaResponse
import app.footer.driverassigned.DriverAssignedFooterInteractor
import app.footer.driverassigned.HardOfHearingDialog
import app.jsbridge.WebViewLauncher
import app.navigation.screen.Screen
import app.pin2.PinPayload
import app.ride4.PinResponse
import apiserver.ApiServer
import app.ride.RideStateUtils
import app.ride2.RideInfoManager
import cab.tallano.arch.protocol.BaseController
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import kotlinx.coroutines.runBlocking
import map.campaign.VelbeViaManager
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.dialog.TallanoDialog2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.shadows.ShadowDialog
import result.NetworkResult
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class DriverAssignedFooterControllerTest {

    /**
     * Every ActivityController built by openFooter is added here, so stopServer can pause, stop
     * and destroy each one.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    /**
     * Set only by openFooter, so any test that reads it must call openFooter first or the lateinit
     * access throws.
     */
    private lateinit var activity: AppCompatActivity
    /**
     * Re-read from the application on every access and cast to RideInfoManager; the cast throws if
     * the app holds another manager type.
     */
    private val ride get() = BaseApplication.get().rideInfoManager() as RideInfoManager

    /** The passenger's ride, requested through the app and accepted by a driver on the replacement server. */
    @Before
    fun start() {
        // The server must be running before the account and ride calls below, which talk to it.
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        // getOrThrow makes the setup fail right here if the account cannot be created.
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Service type 1 is the one the ride selects below with ride.serviceType = 1.
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        // This option's "Round trip" label and "round_trip" key are what the options test looks
        // for and expects on the server.
        server.rides.addRideOption("Trip", "round_trip", "Round trip", 15_000)
        ride.rideLocations.originLatLng = TallanoLatLng(35.70, 51.40)
        ride.rideLocations.destinationLatLng = TallanoLatLng(35.79, 51.40)
        ride.serviceType = 1
        // The request runs synchronously under runBlocking; if it returns anything but
        // NetworkResult.Success, the cast throws and the setup aborts.
        ride.onRideRequestSucceed((runBlocking { ride.requestRide() } as NetworkResult.Success).data)
        // The driver's name, phone and plate given here are what the tests expect: "Reza Karimi"
        // on the footer, "tel:09120000000" in the dial intent, and the plate "11A111-22" shown as
        // "11 A 111".
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22", vehicleModel = "Pride")
        // The error callback throws, so a failed refresh fails the setup instead of leaving the
        // state stale.
        ride.refreshRideInformation { throw AssertionError(it) }
        // Polls until the accepted state arrives; openFooter relies on it to reach the
        // driver-assigned destination.
        settleUntil { ride.cabStateAndId.currentRideState == RideStateUtils.RIDE_ACCEPTED }
    }

    @After
    fun stopServer() {
        // Activities are torn down before the server stops.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Collects TextView texts depth-first in child order; other leaf views add nothing, and empty
     * texts are kept, which is why the payment check filters them out.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The ride screen's footer container with its graph beside the over-the-map container, as RootActivity holds them. */
    private fun openFooter(): NavController {
        // The controller is recorded before setup, so @After cleans it up even if a later step of
        // the test fails.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set before setup creates the activity, so views inflated afterwards use it.
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // Mirrors the two containers the footer's navigation expects, with the over-the-map
        // container added first.
        activity.setContentView(FrameLayout(activity).apply {
            addView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
            addView(FrameLayout(activity).apply { id = R.id.view_main_footer_fragment })
        })
        // commitNow adds both hosts synchronously, so findNavController below finds the footer's
        // graph at once.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .add(R.id.view_main_footer_fragment, NavHostFragment.create(R.xml.footer_navigation))
            .commitNow()
        val footer = Navigation.findNavController(activity.findViewById<View>(R.id.view_main_footer_fragment)!!)
        // The footer graph moves to the driver-assigned destination only because the ride is
        // already accepted; the wait returns the controller once it has.
        settleUntil { footer.currentDestination?.id == R.id.driverAssignedFooterController }
        return footer
    }

    /**
     * Once a driver has accepted the ride, the main footer gives way to the driver-assigned footer, which
     * shows the driver's name, car and plate, and the ride's payment cell with its title and button.
     */
    @Test
    fun anAcceptedRideShowsItsDriverOnTheFooter() {
        val footer = openFooter()
        assertEquals(R.id.driverAssignedFooterController, footer.currentDestination?.id)

        val shown = texts(activity.findViewById<View>(R.id.view_main_footer_fragment)!!)
        // The list of texts is the failure message, so a mismatch shows everything the footer
        // rendered.
        assertTrue(shown.toString(), shown.contains("Reza Karimi") && shown.contains("Pride") && shown.contains("11 A 111"))
        val payment = texts(activity.findViewById<View>(R.id.driver_assigned_payment_sufficient)!!)
        // Only non-empty texts count, and they must be exactly the title and then the button
        // label, in that order.
        assertEquals(listOf(activity.getString(R.string.payment_sufficient), activity.getString(R.string.payment_pay_cost)), payment.filter { it.isNotEmpty() })
    }

    /** With no cancellation fee to warn of, the footer's cancel button ends the accepted ride on the server and in the app. */
    @Test
    fun theCancelButtonEndsTheAcceptedRide() {
        openFooter()
        // No fee warning is configured, so the click cancels without a confirmation step.
        activity.findViewById<View>(R.id.driver_assigned_cancel_ride_btn)!!.performClick()
        settleUntil { ride.cabStateAndId.currentRideState == RideStateUtils.IDLE }
        // The cancelled ride is no longer among the server's rides.
        assertTrue(server.rides.rides.isEmpty())
        assertEquals(RideStateUtils.IDLE, ride.cabStateAndId.currentRideState)
    }

    /**
     * Returns the first TextView in depth-first order whose text equals the argument, or null when
     * none matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * With the config's reasons once a driver has the ride, the cancel offers the server's reasons as the
     * design system's clickable list; the row tapped goes to the server with the cancel.
     */
    @Test
    fun theReasonTappedInTheListGoesWithTheCancel() {
        // The switch and reasons must be in the server's config and fetched by the app
        // (blockingFirst waits for the first emission) before the footer opens.
        server.config.setSwitch("isRideCancellationReasonsEnabledInAcceptState", true)
        server.rides.addCancellationReason(1, "Changed my plans")
        server.rides.addCancellationReason(3, "The driver asked me to cancel")
        BaseApplication.get().configDataManager().fetchAndRefreshConfig().blockingFirst()
        openFooter()

        activity.findViewById<View>(R.id.driver_assigned_cancel_ride_btn)!!.performClick()
        // The reason list appears asynchronously in the latest dialog, so the test waits for the
        // row's text.
        settleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.withText("The driver asked me to cancel") != null }
        var row = ShadowDialog.getLatestDialog().window!!.decorView.withText("The driver asked me to cancel")!!
        // Climbs from the matched TextView to the nearest ancestor with a click listener, taken as
        // the row; the parent cast throws if the climb leaves the view tree without finding one.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        settleUntil { server.rides.rides.isEmpty() }

        assertTrue(server.rides.rides.isEmpty())
        // The reason sent is id 3, the id given to the tapped text at setup, not id 1 of the other
        // reason.
        assertEquals(3, server.rides.pastRides("passenger-1").last()["cancellation_reason_id"].asInt)
    }

    /**
     * A back press with the sheet up only takes the sheet down; with the sheet down it goes on past the
     * footer to the screen (on the ride screen the main unit, which leaves for the home).
     */
    @Test
    fun aBackPressTakesTheSheetDownElseGoesOnToTheScreen() {
        openFooter()
        // Local depth-first search for the first DriverAssignedFooterView under the footer
        // container.
        fun sheet(view: View): DriverAssignedFooterView? = view as? DriverAssignedFooterView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { sheet(group.getChildAt(it)) } }
        // The sheet is expanded by setting the property, not by a drag.
        sheet(activity.findViewById(R.id.view_main_footer_fragment)!!)!!.isSheetExpanded = true

        activity.onBackPressedDispatcher.onBackPressed()
        // The first press only collapses the sheet, so the activity keeps running.
        assertFalse(activity.isFinishing)

        sheet(activity.findViewById(R.id.view_main_footer_fragment)!!)!!.isSheetExpanded = false
        activity.onBackPressedDispatcher.onBackPressed()
        // With the sheet down the footer lets the press pass, and it finishes the bare activity.
        assertTrue(activity.isFinishing)
    }

    /** Without in-app calls, the call button opens the phone's dialer on the driver's number. */
    @Test
    fun theCallButtonDialsTheDriver() {
        openFooter()
        // Built with the driver's phone from setup, so its data is the URI the click must produce.
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:09120000000"))
        // Registers an activity that resolves this dial intent in Robolectric's package manager,
        // so the intent has a handler.
        shadowOf(activity.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })
        activity.findViewById<View>(R.id.driver_assigned_call_driver_btn)!!.performClick()
        val started = shadowOf(BaseApplication.get())
        settleUntil { started.peekNextStartedActivity() != null }
        // Only the data URI is compared, not the action or flags.
        assertEquals(dial.data, started.nextStartedActivity?.data)
    }

    /** With the ride's chat off, the hard-of-hearing dialog's one action reads "send SMS" and sends the SMS. */
    @Test
    fun withChatOffTheHardOfHearingDialogsActionSendsTheSms() {
        openFooter()
        val heard = mutableListOf<String>()
        // Built directly rather than from the footer; the callbacks record which path ran, as
        // "chat" or "sms".
        HardOfHearingDialog(activity, false, "Reza Karimi", null, { heard += "chat" }, { heard += "sms" }).show()
        val dialog = ShadowDialog.getLatestDialog() as TallanoDialog2
        // Takes whichever of the two buttons carries the send-SMS label, so the test does not
        // depend on the button's position.
        listOf(dialog.firstBtn, dialog.secondBtn)
            .first { it?.text == activity.getString(R.string.dialog_accessibility_hard_of_hearing_send_sms) }!!.performClick()
        settleUntil { heard.isNotEmpty() }
        // Exactly one callback ran, and it was the SMS one.
        assertEquals(listOf("sms"), heard)
    }

    /** In the ride, the footer's share button shares the ride and its driver through the share sheet. */
    @Test
    fun theInRideShareButtonSharesTheRide() {
        // The share switch is enabled and fetched before the footer opens, as the button depends
        // on it.
        server.config.setSwitch("isPassengerShareRideAvailable", true)
        BaseApplication.get().configDataManager().fetchAndRefreshConfig().blockingFirst()
        server.rides.driverArrived("passenger-1")
        // The driver arrives and the passenger boards on the server; after the refresh and wait,
        // the footer opens in the in-ride state.
        server.rides.passengerBoarded("passenger-1")
        ride.refreshRideInformation { throw AssertionError(it) }
        settleUntil { ride.cabStateAndId.currentRideState == RideStateUtils.PASSENGER_BOARDED }
        openFooter()
        val share = activity.findViewById<View>(R.id.driver_assigned_share_ride_btn)!!
        // The share button becomes visible asynchronously, so the click waits until it is shown.
        settleUntil { share.isShown }

        share.performClick()
        val started = shadowOf(BaseApplication.get())
        settleUntil { started.peekNextStartedActivity() != null }
        val sent = started.nextStartedActivity!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text must name the driver from setup.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Reza Karimi"))
    }

    /** In the ride, the footer's options open the ride's options; one switched on and confirmed is applied to the ride. */
    @Test
    fun theOptionsButtonAppliesAnOptionToTheRide() {
        openFooter()
        val overTheMapView = activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!
        val overTheMap = Navigation.findNavController(overTheMapView)
        // Clicking the option cell navigates the over-the-map graph, not the footer's, to
        // mineTiaController.
        activity.findViewById<View>(R.id.driver_assigned_ride_option_icon_cell)!!.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.mineTiaController }
        // Waits for the option's label from setup to render before touching the switch.
        settleUntil { texts(overTheMapView).contains("Round trip") }

        // Finds the first CompoundButton depth-first; the test takes it to be the Round trip
        // option's switch.
        fun switchIn(view: View): CompoundButton? = view as? CompoundButton
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { switchIn(group.getChildAt(it)) } }
        val confirm = overTheMapView.findViewById<View>(R.id.cab_ralvi_ren_confirm_btn)!!
        switchIn(overTheMapView)!!.performClick()
        // Confirm becomes enabled only once the switch has changed, so the test waits before
        // clicking it.
        settleUntil { confirm.isEnabled }
        confirm.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.overTheMapEmptyController }

        assertEquals(R.id.overTheMapEmptyController, overTheMap.currentDestination?.id)
        // The server's single ride now carries exactly the "round_trip" key, and the app's manager
        // lists its label.
        assertEquals(setOf("round_trip"), server.rides.rides.values.single().options)
        assertEquals(listOf("Round trip"), ride.mineTiaManager.getGallaRoOptions())
    }

    /**
     * An in-ride campaign in the map's pin answer shows its banner on the footer; the banner opens the
     * campaign's card, whose button opens the campaign's link.
     */
    @Test
    fun theCampaignBannerOpensItsCardAndItsLink() {
        openFooter()
        val footerHost = activity.supportFragmentManager.findFragmentById(R.id.view_main_footer_fragment)!!
        // Reaches the footer's interactor through the NavHost's primary navigation fragment and
        // casts it; either cast throws if the footer is showing another controller.
        val interactor = (footerHost.childFragmentManager.primaryNavigationFragment as BaseController<*, *, *, *>).interactor as DriverAssignedFooterInteractor
        // Among its fields, the test relies on "Autumn offer" being shown on the card, "Get the
        // offer" labelling its button and the link being opened.
        val card = GallaRoInfo("", "", "", "", "Get the offer", "https://example.com/offer", "A ride on us", "", "Autumn", "Autumn offer", null)
        (interactor.velbeViaManager as VelbeViaManager).onNewPinResponse(
            PinResponse(campaigns = listOf(VelbeViaResponse("autumn", CampaignLocation(35.7, 51.4), true, "Autumn", null, card, null))),
            PinPayload(Screen.MainScreen(1), 0L, 15f)
        )
        val banner = activity.findViewById<View>(R.id.driver_assigned_map_campaign_cell)!!
        // The banner shows only after the pin answer has been pushed to the manager, so the test
        // waits for it.
        settleUntil { banner.isShown }

        banner.performClick()
        // The card opens as a dialog, and its decor view is searched for the title and the button.
        val cardView = ShadowDialog.getLatestDialog()!!.window!!.decorView
        assertTrue(texts(cardView).contains("Autumn offer"))
        fun withText(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { withText(group.getChildAt(it), text) } }
        withText(cardView, "Get the offer")!!.performClick()
        // This start is read from the activity's shadow, while the call and share tests read the
        // application's.
        val started = shadowOf(activity)
        settleUntil { started.peekNextStartedActivity() != null }
        // The link arrives as the TALLANO_WEB_VIEW_URL extra of the started intent.
        assertEquals("https://example.com/offer", started.nextStartedActivity?.getStringExtra(WebViewLauncher.TALLANO_WEB_VIEW_URL))
    }

    /**
     * The footer's voucher cell opens the voucher dialog; a code the operator didn't give shows the server's refusal
     * under the code, and one it gave is the ride's: the dialog closes and the cell reads the voucher applied.
     */
    @Test
    fun theVoucherCellAppliesAVoucherToTheRide() {
        // Only "OFF5" is known to the server, so "NOPE" below is refused.
        server.rides.addVoucher("OFF5", 5_000)
        openFooter()
        activity.findViewById<View>(R.id.driver_assigned_voucher_code_icon_cell)!!.performClick()
        settleUntil { (ShadowDialog.getLatestDialog() as? TallanoDialog2)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as TallanoDialog2
        val code = dialog.findViewById<TextInputEditText>(R.id.view_promo_dialog_enter_promo_et)!!
        val field = dialog.findViewById<TextInputLayout>(R.id.view_promo_dialog_text_input_layout)!!

        code.setText("NOPE")
        dialog.findViewById<View>(R.id.view_promo_button_apply)!!.performClick()
        settleUntil { field.error != null }
        // The server's refusal appears as the field's error text, and the dialog stays open for
        // another try.
        assertEquals("Invalid voucher", field.error.toString())
        assertTrue(dialog.isShowing)

        code.setText("OFF5")
        dialog.findViewById<View>(R.id.view_promo_button_apply)!!.performClick()
        settleUntil { !dialog.isShowing }
        // The server's ride now holds the accepted code.
        assertEquals("OFF5", server.rides.rides["passenger-1"]!!.voucher)
        val cell = activity.findViewById<View>(R.id.driver_assigned_voucher_code_icon_cell)!!
        // The cell's text changes asynchronously after the dialog closes.
        settleUntil { texts(cell).contains(activity.getString(R.string.cab_applied_voucher_submitted)) }
        assertTrue(texts(cell).toString(), texts(cell).contains(activity.getString(R.string.cab_applied_voucher_submitted)))
    }

    /** A touch on the payment cell's button is the cell's: the ride's payment opens over the map. */
    @Test
    fun thePaymentCellsButtonOpensTheRidesPayment() {
        openFooter()
        val cell = activity.findViewById<ViewGroup>(R.id.driver_assigned_payment_sufficient)!!
        // Waits until the cell is laid out with a width, so the button's coordinates below are
        // real.
        settleUntil { cell.isShown && cell.width > 0 }
        // single throws unless exactly one direct child is an IxbeFen.
        val button = (0 until cell.childCount).map { cell.getChildAt(it) }.single { it is IxbeFen }
        // The button's centre, in the cell's coordinates, because left and top are relative to the
        // parent.
        val (x, y) = button.left + button.width / 2f to button.top + button.height / 2f
        // The down and up events go to the cell, not the button, so the cell's own touch handling
        // decides what the tap opens.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        val overTheMap = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        // The payment opens in the over-the-map graph as cydeNixController.
        settleUntil { overTheMap.currentDestination?.id == R.id.cydeNixController }
        assertEquals(R.id.cydeNixController, overTheMap.currentDestination?.id)
    }
}
