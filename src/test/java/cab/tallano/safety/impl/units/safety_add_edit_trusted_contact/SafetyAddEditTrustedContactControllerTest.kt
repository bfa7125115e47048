/*
 * Tests the trusted-contact add form against an in-process ApiServer. Setup signs in a passenger,
 * hosts the over-the-map graph in a bare activity, opens the trusted contacts page, checks that
 * without a contact the cell is hidden and the add button shows, and taps the button to open the
 * form. submit fills both fields, waits for the button to be enabled and taps it. One test follows
 * a contact to the server and back onto the page, the other checks the name rule.
 */
package cab.tallano.safety.impl.units.safety_add_edit_trusted_contact

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.safety.di.SafetyComponentImpl
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.android.controller.ActivityController
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class SafetyAddEditTrustedContactControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme goes on before setup so the views resolve the passenger theme's attributes.
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // the ride screen's over-the-map container with its graph, as RootActivity holds them
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        // commitNow attaches the NavHostFragment at once, so overTheMap can find its NavController
        // right after.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_brineTor)
        // the trusted contacts page, without a contact, offers the form
        settleUntil { activity.findViewById<View>(R.id.view_safety_trusted_contact_add_button)?.isShown == true }
        assertFalse(activity.findViewById<View>(R.id.layout_safety_trusted_contact_cell)!!.isShown)
        activity.findViewById<View>(R.id.view_safety_trusted_contact_add_button)!!.performClick()
        // The form is open once its name field exists in the activity.
        settleUntil { activity.findViewById<View>(R.id.view_safety_add_trusted_contact_name_edit_text) != null }
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Looked up afresh from the container on each call rather than held in a field.
     */
    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    private fun submit(name: String, cellphone: String) {
        activity.findViewById<EditText>(R.id.view_safety_add_trusted_contact_name_edit_text)!!.setText(name)
        activity.findViewById<EditText>(R.id.view_safety_add_trusted_contact_phone_edit_text)!!.setText(cellphone)
        // The short-name test also passes this wait, so the button enables for a two-letter name
        // and the name rule is applied only after the tap.
        settleUntil { activity.findViewById<View>(R.id.view_safety_trusted_contact_add_button)!!.isEnabled }
        activity.findViewById<View>(R.id.view_safety_trusted_contact_add_button)!!.performClick()
    }

    /**
     * A contact typed into the form is sent to the safety service as the passenger's trusted contact; the form closes
     * and the trusted contacts page, fetched again, shows the contact's cell in place of the add button.
     */
    @Test
    fun aTrustedContactIsAdded() {
        submit("Maryam Ahmadi", "09351234567")
        // Waits for both the server's record and the return to the contacts page, which can happen
        // in either order.
        settleUntil { server.safety.contacts["passenger-1"] != null && overTheMap().currentDestination?.id == R.id.brineTorController }
        val contact = server.safety.contacts["passenger-1"]!!
        assertEquals("Maryam Ahmadi", contact.title)
        // Only the digits after the leading zero are checked, so any prefix the number is stored
        // with passes; the stored number is the failure message.
        assertTrue(contact.cellphone, contact.cellphone.endsWith("9351234567"))
        // the page's fetch again has answered with the new contact
        settleUntil { (BaseApplication.get().safetyComponent() as SafetyComponentImpl).safetyDataManager.getTrustedContact().value != null }
        assertTrue(activity.findViewById<View>(R.id.layout_safety_trusted_contact_cell)!!.isShown)
        assertFalse(activity.findViewById<View>(R.id.view_safety_trusted_contact_add_button)!!.isShown)
    }

    /** A name under three letters is refused on the form, and nothing is sent. */
    @Test
    fun aShortNameIsRefused() {
        submit("Ma", "09351234567")
        // The error appears on the name's input layout after the tap, not while typing.
        settleUntil { activity.findViewById<TextInputLayout>(R.id.view_safety_add_trusted_contact_name_input_layout)!!.error != null }
        assertEquals(activity.getString(R.string.safety_add_trusted_contact_name_error),
            activity.findViewById<TextInputLayout>(R.id.view_safety_add_trusted_contact_name_input_layout)!!.error.toString())
        // The refused form sends nothing, so the server still holds no contact for the passenger.
        assertNull(server.safety.contacts["passenger-1"])
    }
}
