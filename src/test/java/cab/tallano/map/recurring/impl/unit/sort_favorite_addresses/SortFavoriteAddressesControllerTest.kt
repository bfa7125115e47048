/*
 * Tests the screen that reorders favourite addresses, under Robolectric against a local API
 * server. Setup creates an account, saves two favourites, hosts the over-the-map graph in a plain
 * activity and navigates to the sort destination, then waits until both rows are laid out. The
 * test reads the listed order from the rows' view holders and hands the reversed list straight to
 * the view's presenter, as a drag would. After Save it waits until every place on the server has
 * an order, and sorting by that order must give the reversed list. Teardown destroys the
 * activities, empties the stored places and stops the server.
 */
package cab.tallano.map.recurring.impl.unit.sort_favorite_addresses

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import recurring2.RecurringComponentImpl
import recurring2.emptyTheStoredPlaces
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class SortFavoriteAddressesControllerTest {

    /**
     * Activity controllers taken down one by one after each test.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        server = ApiServer.start()
        val app = BaseApplication.get()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        val favorites = (app.getRecurringComponent() as RecurringComponentImpl).favoritesDataManager
        // Home is added before Work, and each add is waited for, so Work is the newer one, which
        // the test expects to be listed first.
        favorites.add("Home", "35.7", "51.4", "Street 12").blockingFirst()
        favorites.add("Work", "35.8", "51.5", "Tower 3").blockingFirst()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // the ride screen's over-the-map container with its graph, as RootActivity holds them
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_favoriteSortAddressController)
        // Two laid-out rows, one per favourite, are needed because the test reads view holders at
        // positions 0 and 1.
        settleUntil { rows()?.childCount == 2 }
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        BaseApplication.get().emptyTheStoredPlaces()
        server.stop()
    }

    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    private fun rows() = activity.findViewById<RecyclerView>(R.id.view_sort_favorite_addresses_rc)

    /**
     * The passenger's places are listed newest first; moved into another order and saved, the order goes to
     * the server.
     */
    @Test
    fun aNewOrderIsSaved() {
        val save = activity.findViewById<View>(R.id.save_sort_btn)!!
        // Save starts disabled, before any reordering.
        assertFalse(save.isEnabled)
        val rows = rows()!!
        // The list's parent is cast to the sort view to reach its presenter, and the cast fails
        // the test if the list sits elsewhere in the layout.
        val view = rows.parent as SortFavoriteAddressesView
        // a drag of the first row below the second, as the list's touch helper reports it
        val listed = (0 until 2).map { (rows.findViewHolderForAdapterPosition(it) as app.item.FavoriteAddressAdapter.ViewHolder).favorite!! }
        assertEquals(listOf("Work", "Home"), listed.map { it.name })
        // The reversed list, [Home, Work], goes straight to onSortUpdated in place of a touch
        // drag.
        view.presenter!!.onSortUpdated(listed.reversed().toMutableList())
        settleUntil { save.isEnabled }
        save.performClick()

        // A non-null order on every place shows that the save has reached the server for all of
        // them.
        settleUntil { server.places.places.getValue("passenger-1").all { it.order != null } }
        // Sorting by the stored order must give Home then Work, the order that was submitted.
        val saved = server.places.places.getValue("passenger-1").sortedBy { it.order }
        assertEquals(listOf("Home", "Work"), saved.map { it.name })
    }
}
