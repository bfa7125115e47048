/*
 * Tests the favourite-address details screen under Robolectric against a local API server. Before
 * each test an account is created, a plain activity hosts the over-the-map navigation graph, and
 * the graph is moved to ride history, because the details are opened from there. The test saves a
 * favourite, opens it, renames it, and waits until both the server's place list and the data
 * manager's cache show the new name. It then deletes the favourite through the confirmation dialog
 * and checks that both are empty. Teardown destroys the activities, empties the stored places and
 * stops the server, in that order.
 */
package cab.tallano.map.recurring.impl.unit.favorite_address_details

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.favorite.details.FavoriteAddressInteractor
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import recurring2.RecurringComponentImpl
import recurring2.emptyTheStoredPlaces
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class FavoriteAddressDetailsControllerTest {

    /**
     * Every activity controller built here, so the teardown can take each one down.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity
    /**
     * A getter, so each use reads the application instance current at that moment.
     */
    private val app get() = BaseApplication.get()

    @Before
    fun start() {
        // Started before the account is created and the screen is built, so it is up for anything
        // they send.
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme goes on the activity before setup() creates it, since a theme set after
        // creation would not apply to views already inflated.
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // the ride screen's over-the-map container with its graph, as RootActivity holds them
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        // commitNow runs the transaction at once, so the NavHostFragment and its controller exist
        // before the navigation call below.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        // The details action used in openDetails starts from the ride-history destination, and
        // NavController.navigate rejects an action that the current destination lacks.
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_rideHistoryController)
        settleUntil { overTheMap().currentDestination?.id == R.id.rideHistoryController }
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        app.emptyTheStoredPlaces()
        server.stop()
    }

    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    /** Opens the details as the ride history's details do, with [args]. */
    private fun openDetails(vararg args: Pair<String, Any?>) {
        // bundleOf turns the pairs into the destination's arguments; with KEY_FAVORITE_MODEL to
        // home, the saved favourite is passed under that key.
        overTheMap().navigate(R.id.action_rideHistoryController_to_FavoriteAddressDetailsController, bundleOf(*args))
        // The name field appearing means the details view is built, and every later lookup by id
        // depends on it.
        settleUntil { activity.findViewById<View>(R.id.favorite_address_details_name_field) != null }
    }

    private fun typeName(name: String) =
        activity.findViewById<EditText>(R.id.favorite_address_details_name_field)!!.setText(name)

    /** A saved favourite renamed is renamed on the server; deleted after the dialog's confirmation, it is gone. */
    @Test
    fun aFavoriteIsRenamedAndDeleted() {
        // Cast to the implementation to reach the data manager whose cache is checked below.
        val favorites = (app.getRecurringComponent() as RecurringComponentImpl).favoritesDataManager
        // blockingFirst waits until the add completes, so the favourite exists before the screen
        // opens.
        val home = favorites.add("Home", "35.7", "51.4", "Street 12").blockingFirst()
        openDetails(FavoriteAddressInteractor.KEY_FAVORITE_MODEL to home)
        val update = activity.findViewById<View>(R.id.favorite_address_details_update_button)!!
        typeName("Mother's home")
        // Waits until the edit has enabled the button, because clicking a disabled button does
        // nothing.
        settleUntil { update.isEnabled }
        update.performClick()
        // The token "passenger-1" is the one the account was created with, and single() also rules
        // out the rename having added a second place.
        settleUntil { server.places.places.getValue("passenger-1").single().name == "Mother's home" }
        assertEquals("Mother's home", favorites.getCachedFavorites()!!.single().name)

        activity.findViewById<View>(R.id.favorite_address_details_delete_button)!!.performClick()
        // Delete asks for confirmation first, so the latest dialog must be showing before its
        // buttons are searched.
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val deleteText = activity.getString(R.string.recurring_favorite_details_delete_dialog_delete_button)
        // The delete button is matched by its label across both button ids, so it is found
        // whichever slot holds it; single fails if neither or both carry that text.
        val dialogDelete = listOf(R.id.dialog_button_first, R.id.dialog_button_second)
            .mapNotNull { ShadowDialog.getLatestDialog()!!.findViewById<TextView>(it) }
            .single { it.text.toString() == deleteText }
        dialogDelete.performClick()
        // The delete is confirmed once the passenger's list on the server is empty.
        settleUntil { server.places.places.getValue("passenger-1").isEmpty() }
        assertTrue(server.places.places.getValue("passenger-1").isEmpty())
        // The local cache must be emptied as well, not only the server.
        assertTrue(favorites.getCachedFavorites()!!.isEmpty())
    }
}
