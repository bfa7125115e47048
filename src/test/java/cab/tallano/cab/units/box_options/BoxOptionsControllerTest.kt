/*
 * Drives the box options screen for a parcel delivery ride against a local ApiServer. It checks
 * that the recipient details end up on the ride's option holder and that the confirmation reaches
 * the collector. The Before method marks the shared ride as a delivery with a destination address
 * and builds an activity with the passenger theme set before setup. It then hosts the over-the-map
 * graph, navigates to box options, waits for the confirm button and subscribes to the interactor's
 * box option action flow. Tests type into fields, click, and poll with settleUntil before
 * asserting.
 */
package cab.tallano.cab.units.box_options

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.boxoptions.BoxOptionsController as BoxOptionsInteractor
import app.buzzing.BuzzingEvent
import app.ride2.RideInfoManager
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class BoxOptionsControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity
    /**
     * A getter, so each read fetches the application's current ride manager; the cast ties the
     * test to that implementation.
     */
    private val ride get() = BaseApplication.get().rideInfoManager() as RideInfoManager
    /**
     * Every action collected from the flow, in order; it stays empty unless a confirmation goes
     * through.
     */
    private val heard = mutableListOf<BuzzingEvent>()

    @Before
    fun start() {
        server = ApiServer.start()
        // a parcel ride whose destination is chosen
        ride.isPackageDelivery = true
        ride.rideLocations.destinationFormattedAddress = "Street 12"
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set before setup so the inflated views use it.
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // the ride screen's over-the-map container with its graph, as RootActivity holds them
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        // Navigates only after commitNow has attached the host; the screen is then waited for
        // instead of assumed.
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_boxOptionsController)
        settleUntil { activity.findViewById<View>(R.id.view_box_options_confirm_btn) != null }
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_base_over_the_map_container_view) as NavHostFragment
        // first picks the box options fragment among the host's children; its interactor is the
        // class imported under the alias BoxOptionsInteractor.
        val unit = host.childFragmentManager.fragments.filterIsInstance<BoxOptionsController>().first()
        // the service type footer hears the confirmation on the box options' handler
        CoroutineScope(Dispatchers.Unconfined).launch {
            (unit.controllerInteractor as BoxOptionsInteractor).boxOptionManager.boxOptionAction.collect { heard += it }
        }
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Looks up the controller of the NavHostFragment inside the container each time it is called.
     */
    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    private fun field(id: Int) = activity.findViewById<TextInputLayout>(id)!!

    private fun confirm() = activity.findViewById<View>(R.id.view_box_options_confirm_btn)!!

    /**
     * The recipient typed in is kept on the ride's options; with a name, number and address the
     * confirmation goes to the footer that requests the ride.
     */
    @Test
    fun theRecipientIsKeptAndConfirmed() {
        // The address is prefilled from the ride's destination set in start.
        assertEquals("Street 12", field(R.id.view_box_options_address_til).editText!!.text.toString())
        assertFalse(confirm().isEnabled)
        field(R.id.view_box_options_full_name_til).editText!!.setText("Reza Karimi")
        field(R.id.view_box_options_mobile_til).editText!!.setText("09121234567")
        // Clicking the checkbox sets paidByRecipient, which is later checked as true.
        activity.findViewById<View>(R.id.view_box_options_cash_by_recipient_chbox)!!.performClick()
        settleUntil { confirm().isEnabled }
        assertTrue(confirm().isEnabled)

        confirm().performClick()
        settleUntil { heard.isNotEmpty() }
        assertEquals(listOf(BuzzingEvent.ConfirmClicked.INSTANCE), heard)
        val kept = ride.optionDataHolder.boxOptions!!
        assertEquals(listOf("Reza Karimi", "09121234567", "Street 12", true),
            listOf(kept.fullName, kept.phoneNumber, kept.address, kept.paidByRecipient))
    }

    /** A number that is no phone number is refused on its field and nothing is confirmed; a blank field turns confirm off. */
    @Test
    fun aWrongNumberIsRefused() {
        field(R.id.view_box_options_full_name_til).editText!!.setText("Reza Karimi")
        field(R.id.view_box_options_mobile_til).editText!!.setText("12")
        // Confirm enables while the number is still invalid; the phone error appears only after
        // the click.
        settleUntil { confirm().isEnabled }
        confirm().performClick()
        settleUntil { field(R.id.view_box_options_mobile_til).error != null }
        assertEquals(activity.getString(R.string.phone_is_not_valid), field(R.id.view_box_options_mobile_til).error.toString())
        assertTrue(heard.isEmpty())

        field(R.id.view_box_options_address_til).editText!!.setText("")
        settleUntil { !confirm().isEnabled }
        assertFalse(confirm().isEnabled)
    }
}
