package profile

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.profile3.ProfileStateManager
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testing.settleUntil

/** The edit-profile screen, opened from the profile in the over-the-map graph, to the replacement server. */
@RunWith(RobolectricTestRunner::class)
class EditProfileScreenTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        val app = BaseApplication.get()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        runBlocking { (app.profileDataManager() as ProfileStateManager).requestGetProfile() }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.edit_profile_navigation))
            .commitNow()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    @Test
    fun theEditedNameIsSaved() {
        val name = { activity.findViewById<EditText>(R.id.profile_name_edit_text) }
        settleUntil { name()?.text?.toString() == "Sara Ahmadi" }
        assertEquals("Sara Ahmadi", name()!!.text.toString())
        name()!!.setText("Sara Ahmadi Rad")
        activity.findViewById<View>(R.id.profile_save_button)!!.performClick()
        settleUntil { server.config.profileOf("passenger-1")?.get("fullname")?.asString == "Sara Ahmadi Rad" }
        assertEquals("Sara Ahmadi Rad", server.config.profileOf("passenger-1")!!["fullname"].asString)
    }
}
