/*
 * Hosts the edit-profile navigation graph in a plain AppCompatActivity and drives its fields
 * against a local API server. Setup starts the server, registers the passenger, creates the
 * account, and loads config and profile, so the form opens already filled. It then builds the
 * activity with the app theme and commits a NavHostFragment into the over-the-map container. Each
 * test waits with settleUntil for views to appear or change, acts on them, and then checks the
 * server's stored profile, the views, or both.
 */
package profile

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.profile3.ProfileStateManager
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.settleUntil

/** The edit-profile screen, opened from the profile in the over-the-map graph, to the replacement server. */
@RunWith(RobolectricTestRunner::class)
class EditProfileScreenTest {

    /**
     * Every built controller is kept so teardown can pause, stop and destroy it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        val app = BaseApplication.get()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // blockingFirst waits for the first config emission, so the screen is built over a loaded
        // config.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        // The profile is fetched before the screen exists, which is why the tests can expect the
        // name field to fill with the server's name.
        runBlocking { (app.profileDataManager() as ProfileStateManager).requestGetProfile() }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set on the activity before setup, so it is in place when the views are
        // inflated.
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // The content view carries the over-the-map container id because the host fragment is
        // added into that id.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        // the host takes the back key, as the ride screen's over-the-map host does
        val host = NavHostFragment.create(R.xml.edit_profile_navigation)
        // commitNow runs the transaction at once, so the host and its graph's start page exist
        // before any test begins.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, host).setPrimaryNavigationFragment(host)
            .commitNow()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    @Test
    fun theEditedNameIsSaved() {
        // This is a lambda rather than a value, so each call looks the field up again after
        // fragments change.
        val name = { activity.findViewById<EditText>(R.id.profile_name_edit_text) }
        // The field holds the registered name only once the profile has reached the form.
        settleUntil { name()?.text?.toString() == "Sara Ahmadi" }
        assertEquals("Sara Ahmadi", name()!!.text.toString())
        name()!!.setText("Sara Ahmadi Rad")
        activity.findViewById<View>(R.id.profile_save_button)!!.performClick()
        // The wait is on the server's stored fullname, not on the view, since the save goes out
        // over the network.
        settleUntil { server.config.profileOf("passenger-1")?.get("fullname")?.asString == "Sara Ahmadi Rad" }
        assertEquals("Sara Ahmadi Rad", server.config.profileOf("passenger-1")!!["fullname"].asString)
    }

    /** A finger's one touch on the gender field opens its picker, without the keyboard's focus first. */
    @Test
    fun oneTouchOnTheGenderFieldOpensItsPicker() {
        val gender = { activity.findViewById<EditText>(R.id.profile_gender_edit_text) }
        // The wait also needs the name filled, so the form has its profile before the touch.
        settleUntil { gender()?.isShown == true && activity.findViewById<EditText>(R.id.profile_name_edit_text)?.text?.isNotEmpty() == true }
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make one tap; they are dispatched as
        // raw events rather than through performClick, so the field's touch handling runs.
        gender()!!.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        gender()!!.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.profile_gender_title),
            ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.dialog_title_tv)!!.text.toString())
        // The picker opened, but the field never took focus.
        assertFalse(gender()!!.hasFocus())
    }

    /** A new email confirmed on its page is registered, and the edit form shows it when the page closes. */
    @Test
    fun aNewEmailReturnsToTheEditForm() {
        val email = { activity.findViewById<EditText>(R.id.profile_email_edit_text) }
        settleUntil { email() != null && activity.findViewById<EditText>(R.id.profile_name_edit_text)?.text?.isNotEmpty() == true }
        // Clicking the email field leads to the separate email page, whose field the next wait
        // looks for.
        email()!!.performClick()
        settleUntil { activity.findViewById<View>(R.id.editEmailEt) != null }
        activity.findViewById<EditText>(R.id.editEmailEt)!!.setText("sara@example.com")
        activity.findViewById<View>(R.id.editEmailConfirmBtn)!!.performClick()
        // The page's field gone and the form showing the new address together mean the page closed
        // and the form took the new value.
        settleUntil { activity.findViewById<View>(R.id.editEmailEt) == null && email()?.text?.toString() == "sara@example.com" }
        assertEquals("sara@example.com", server.config.profileOf("passenger-1")!!["email"].asString)
        assertEquals("sara@example.com", email()!!.text.toString())
    }
}
