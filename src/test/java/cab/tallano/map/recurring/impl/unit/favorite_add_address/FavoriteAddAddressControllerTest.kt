/*
 * Checks the add-favourite flow inside the over-the-map navigation graph, without the full ride
 * screen. A bare AppCompatActivity is given the passenger theme and a container holding a
 * NavHostFragment, and the test navigates from the empty destination to the add-address page. From
 * there the submit button leads to the details page, where the place is named and saved. The test
 * then reads what the replacement server stored and compares it with the device location.
 */
package cab.tallano.map.recurring.impl.unit.favorite_add_address

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import recurring2.emptyTheStoredPlaces
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class FavoriteAddAddressControllerTest {

    /**
     * Every activity built is added here so that teardown can pause, stop and destroy each one.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val server = ApiServer.start()

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // Runs before the server stops, so the app's stored places are emptied and later tests
        // start with none.
        BaseApplication.get().emptyTheStoredPlaces()
        server.stop()
    }

    /**
     * The place under the pin (with no map moved, the passenger's location) goes on to the details, where it
     * is named and saved as a favourite at that position.
     */
    @Test
    fun thePinnedPlaceIsAddedAsAFavorite() {
        val app = BaseApplication.get()
        // The account is created before any page opens, because the saved place is later looked up
        // under "passenger-1" on the server.
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set on the unstarted activity, because setup() runs onCreate and the views
        // inflated after it need these theme attributes.
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        // the ride screen's over-the-map container with its graph, as RootActivity holds them
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        // commitNow adds the NavHostFragment synchronously, so findNavController on the next line
        // finds its controller.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        val overTheMap = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        overTheMap.navigate(R.id.action_overTheMapEmptyController_to_favoriteAddAddressController)
        settleUntil { activity.findViewById<View>(R.id.view_favorite_address_submit_btn) != null }

        activity.findViewById<View>(R.id.view_favorite_address_submit_btn)!!.performClick()
        settleUntil { activity.findViewById<View>(R.id.favorite_address_details_name_field) != null }
        assertEquals(R.id.FavoriteAddressDetailsController, overTheMap.currentDestination?.id)
        val save = activity.findViewById<View>(R.id.view_favorite_address_details_save_button)!!
        // Save stays disabled while the name is empty, and typing enables it.
        assertFalse(save.isEnabled)
        activity.findViewById<EditText>(R.id.favorite_address_details_name_field)!!.setText("Home")
        settleUntil { save.isEnabled }
        assertTrue(save.isEnabled)
        save.performClick()

        // saved, the details page gives way to the page it was opened from
        settleUntil { overTheMap.currentDestination?.id == R.id.favoriteAddAddressController }
        assertEquals(R.id.favoriteAddAddressController, overTheMap.currentDestination?.id)
        // getValue throws if nothing was stored for the passenger, and single() fails on zero or
        // several places, so exactly one save is required.
        val place = server.places.places.getValue("passenger-1").single()
        // With no map moved the pin sits on this location, so it gives the expected coordinates
        // within 1e-6 degrees.
        val location = app.locationService().location!!
        assertEquals("Home", place.name)
        assertEquals(location.latitude, place.lat, 1e-6)
        assertEquals(location.longitude, place.lng, 1e-6)
    }
}
