/*
 * Checks the favourites page's empty state inside the over-the-map graph, hosted in a bare themed
 * AppCompatActivity instead of the ride screen. The server has no saved place for the new account,
 * so the page shows its empty view. The test then taps that view's add button and checks that
 * navigation lands on the add-address page.
 */
package cab.tallano.map.recurring.impl.unit.favorite_address

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class FavoriteAddressControllerTest {

    /**
     * Every activity built is collected here so that teardown can destroy it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val server = ApiServer.start()

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** With no saved place the favourites page shows its empty state, whose add button opens the pin page for a new one. */
    @Test
    fun theEmptyPagesAddButtonOpensThePinPage() {
        val app = BaseApplication.get()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // Set before setup(), so onCreate and later inflation use the passenger theme.
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        // the ride screen's over-the-map container with its graph, as RootActivity holds them
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        val overTheMap = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        // The page is reached by destination id, not by an action from the empty destination.
        overTheMap.navigate(R.id.favoriteAddressController)
        // Waits for isShown, not only for presence, because the empty state appears once the page
        // has its place list.
        settleUntil { activity.findViewById<View>(R.id.empty_add_button)?.isShown == true }

        activity.findViewById<View>(R.id.empty_add_button)!!.performClick()
        // The waiting lets the navigation from the click finish before the destination is checked.
        settleUntil { overTheMap.currentDestination?.id == R.id.favoriteAddAddressController }
        assertEquals(R.id.favoriteAddAddressController, overTheMap.currentDestination?.id)
    }
}
