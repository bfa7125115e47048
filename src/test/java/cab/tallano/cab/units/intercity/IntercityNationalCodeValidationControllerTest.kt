/*
 * Runs the app's root activity under Robolectric against an ApiServer started for each test, to
 * check the national code step that comes before an intercity ride request. The setup registers
 * the passenger, an ordinary service type and an intercity one, and a stored code, then loads
 * config and profile. requestIntercity opens the ride screen, sets a trip, picks the intercity
 * entry on the footer and taps the request button, and returns once the code field shows. Each
 * test then types codes and watches the field's error, the send button, the over-the-map
 * destination and the server's rides. Every activity built is recorded, so teardown can destroy it
 * before the server stops.
 */
package cab.tallano.cab.units.intercity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import apiserver.ApiServer
import app.profile3.ProfileStateManager
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.textfield.SnappTextInputLayout
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.android.controller.ActivityController
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class IntercityNationalCodeValidationControllerTest {

    /**
     * Each activity controller built by a test is added here, so that teardown can take every
     * screen through pause, stop and destroy, even when the test failed part way.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private val app get() = BaseApplication.get()
    /**
     * A getter, so each use reads the application's current manager again. It is cast to
     * RideInfoManager to reach serviceType and the state holders used below.
     */
    private val ride get() = app.rideInfoManager() as RideInfoManager

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        // Service type 31 is the one the footer labels "Intercity". addIntercity marks it, and the
        // stored code for the passenger is the one the last step of the first test sends.
        server.rides.addServiceType(1, "Economy", 31, "Intercity", 200_000, 9_000)
        server.rides.addIntercity(31)
        server.rides.addNationalCode("passenger-1", "0123456789")
        // Config and profile are loaded synchronously, blocking and in runBlocking, before any
        // activity exists, so the screens start with them already in place.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        runBlocking { (app.profileDataManager() as ProfileStateManager).requestGetProfile() }
    }

    @After
    fun stopServer() {
        // Screens are destroyed before the server is stopped, in the lifecycle order
        // ActivityController expects.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Walks the fragment tree level by level. The first level is the activity's own fragments, and
     * each next level is every child fragment of the level before. ifEmpty turns an empty level
     * into null, which ends the sequence. For example, a MainController holding one header gives
     * [MainController], then [header], then stops, and flatten returns both.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    /**
     * Depth-first search for the first TextView whose whole text equals the given one. A ViewGroup
     * is searched child by child in order, and anything else gives null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The ride screen with the trip chosen, the intercity service picked on its footer and requested. */
    private fun requestIntercity(): RootActivity {
        // Opens the root activity from its VIEW link, restricted to the app's package. setup()
        // drives it through create, start and resume.
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        // The trip is set only once the main controller has a view, so the footer that reacts to
        // it is already on screen.
        settleUntil { fragments(activity).any { it is MainController && it.view != null } }
        // Built over the ride manager's own state objects. The two points set through it are the
        // trip the footer needs before it offers service types.
        ride.run { RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler) }.apply {
            originLatLng = TallanoLatLng(35.70, 51.40)
            destinationLatLng = TallanoLatLng(36.30, 59.60)
        }
        // A lambda, so each call finds the footer view again after re-layouts. The !! fails the
        // test if the footer is absent.
        val footer = { activity.findViewById<View>(R.id.view_main_footer_fragment)!! }
        settleUntil { footer().withText("Intercity") != null }
        // The matching label may not be clickable itself. The walk climbs through its parents to
        // the first view with a click listener and clicks that one. first throws if none has a
        // listener.
        generateSequence(footer().withText("Intercity")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Choosing the entry must set the ride's service type to the intercity id registered in
        // setup.
        assertEquals(31, ride.serviceType)
        settleUntil { activity.findViewById<View>(R.id.view_cab_service_type_action_button)?.isShown == true }
        activity.findViewById<View>(R.id.view_cab_service_type_action_button)!!.performClick()
        settleUntil { activity.findViewById<View>(R.id.national_code_edit_text)?.isShown == true }
        return activity
    }

    /**
     * The intercity service chosen on the ride screen's footer and requested: the server wants the
     * passenger's national code first, and the over-the-map graph opens its page. A code that fails
     * the check digit shows the error and can't be sent, one that is someone else's is refused; the
     * passenger's own code is confirmed, the page closes, and the request goes on.
     */
    @Test
    fun anIntercityRequestAsksForTheNationalCodeFirst() {
        val activity = requestIntercity()
        // The navigation controller of the over-the-map container, whose current destination tells
        // which page is open over the map.
        val overTheMap = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        assertEquals(R.id.intercityNationalCodeValidationController, overTheMap.currentDestination?.id)
        // No ride exists on the server yet: the request waits for the code.
        assertNull(server.rides.rides["passenger-1"])

        val code = activity.findViewById<EditText>(R.id.national_code_edit_text)!!
        val input = activity.findViewById<SnappTextInputLayout>(R.id.national_code_input_layout)!!
        val send = activity.findViewById<View>(R.id.continue_button)!!
        code.setText("1234567890")
        // The error text is compared with the app's own string, so the check follows the app's
        // language resources.
        settleUntil { input.error?.toString() == app.getString(R.string.national_code_not_valid) }
        assertEquals(app.getString(R.string.national_code_not_valid), input.error?.toString())
        assertFalse(send.isEnabled)

        // a well-formed code that the registry holds for someone else: the field is marked, the page stays
        code.setText("1234567891")
        // A well-formed code must enable send before the click counts.
        settleUntil { send.isEnabled }
        send.performClick()
        // A refused code marks the field with an error that is a single space, not the
        // invalid-code message.
        settleUntil { input.error?.toString() == " " }
        assertEquals(" ", input.error?.toString())
        assertEquals(R.id.intercityNationalCodeValidationController, overTheMap.currentDestination?.id)

        code.setText("0123456789")
        settleUntil { send.isEnabled }
        send.performClick()
        // Sending the stored code returns the over-the-map graph to its empty page.
        settleUntil { overTheMap.currentDestination?.id == R.id.overTheMapEmptyController }
        assertEquals(R.id.overTheMapEmptyController, overTheMap.currentDestination?.id)

        // the passenger's pause: the footer's button takes one tap in 400 ms
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        activity.findViewById<View>(R.id.view_cab_service_type_action_button)!!.performClick()
        // The request now reaches the server, and the ride it stores there must carry service type
        // 31.
        settleUntil { server.rides.rides["passenger-1"] != null }
        assertNotNull(server.rides.rides["passenger-1"])
        assertEquals(31, server.rides.rides["passenger-1"]!!.serviceType)
        assertTrue(ride.serviceType == 31)
    }

    /**
     * The third wrong code locks the check: the page counts down to the next try and asks again on
     * its own; a code typed meanwhile isn't confirmed, and the page stays.
     */
    @Test
    fun theThirdWrongCodeMakesThePassengerWait() {
        val activity = requestIntercity()
        val code = activity.findViewById<EditText>(R.id.national_code_edit_text)!!
        val send = activity.findViewById<View>(R.id.continue_button)!!
        val retry = activity.findViewById<View>(R.id.retry_text)!!
        val input = activity.findViewById<SnappTextInputLayout>(R.id.national_code_input_layout)!!
        // The same refused code is used for all three attempts.
        code.setText("1234567891")
        settleUntil { send.isEnabled }
        repeat(2) {
            send.performClick()
            // Each refused attempt must re-enable send and mark the field before the next click.
            // Otherwise the clicks could merge into one attempt.
            settleUntil { send.isEnabled && input.error?.toString() == " " }
        }
        send.performClick()
        // The third refusal shows the retry text.
        settleUntil { retry.isShown }
        assertTrue(retry.isShown)

        code.setText("0123456789")
        settleUntil { send.isEnabled }
        send.performClick()
        // While the retry text shows, even the stored code leaves the page open over the map.
        settleUntil { retry.isShown && send.isEnabled }
        assertTrue(retry.isShown)
        val overTheMap = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        assertEquals(R.id.intercityNationalCodeValidationController, overTheMap.currentDestination?.id)
    }
}
