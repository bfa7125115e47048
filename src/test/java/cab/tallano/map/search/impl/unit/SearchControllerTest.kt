/*
 * Tests the map search screen under Robolectric against a local API server whose search part
 * serves places and cities. Setup creates an account, places three points due north of the
 * device's location, and opens the search destination in the over-the-map graph with request code
 * 1001. Each test sets the text of the search field and reads the results from the list's
 * MapSearchAdapter items. One test picks a result and checks that navigation returned to the empty
 * destination and that the search store holds the choice under 1001. Another picks a city first,
 * and the last checks the empty state.
 */
package cab.tallano.map.search.impl.unit

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.SearchServer
import app.mapsearch.ui.MapSearchItem
import cab.tallano.map.search.impl.adapter.MapSearchAdapter
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.searchfield.SearchField
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import searchdi.SearchComponentImpl
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class SearchControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val server = ApiServer.start()
    private lateinit var activity: AppCompatActivity
    /**
     * Kept from setup so that tests can check the current destination.
     */
    private lateinit var overTheMap: NavController

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** The search opened from the map with the main unit's request code, as its router opens it. */
    @Before
    fun openTheSearch() {
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // A location fix is required here, because the places are set relative to it.
        val location = BaseApplication.get().locationService().location!!
        // Only latitude is offset: "far" lies 0.05° north and "near" 0.01° north, and Grand Bazaar
        // does not match "azadi". With a fix at 35.70, for example, the Stadium sits at 35.71 and
        // the Tower at 35.75, so nearest-first order lists the Stadium first.
        server.search.places += SearchServer.Place("far", "Azadi Tower", "Azadi Square", "poi", location.latitude + 0.05, location.longitude)
        server.search.places += SearchServer.Place("near", "Azadi Stadium", "Stadium Road", "poi", location.latitude + 0.01, location.longitude)
        server.search.places += SearchServer.Place("other", "Grand Bazaar", "Bazaar Street", "poi", location.latitude, location.longitude)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        // the over-the-map graph takes the back press that closes the search, as on the ride screen
        val host = NavHostFragment.create(R.xml.over_the_map_navigation)
        // commitNow makes the host and its controller ready for the findNavController call below.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
        overTheMap = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        // 1001 is the request code the chosen result is later read back under.
        overTheMap.navigate(R.id.action_overTheMapEmptyController_to_searchController, Bundle().apply { putInt("Key Search Request Code", 1001) })
        settleUntil { activity.findViewById<View>(R.id.view_search_geocode_et) != null }
    }

    private fun search(text: String) {
        // The text goes into the SearchField's inner EditText, as typing would; nothing is
        // submitted, so the query has to start from the text change alone.
        activity.findViewById<SearchField>(R.id.view_search_geocode_et)!!.editText.setText(text)
    }

    /**
     * What is typed is searched on the server, its places listed nearest first; the place chosen is kept
     * under the opener's request code and the search closes.
     */
    @Test
    fun aPlaceSearchedAndChosenGoesBackToItsOpener() {
        search("azadi")
        val list = activity.findViewById<RecyclerView>(R.id.view_search_recycler)!!
        // Waits for laid-out children as well as items, because the click below needs a bound view
        // holder at position 1.
        settleUntil { (list.adapter as MapSearchAdapter?)?.items.orEmpty().isNotEmpty() && list.childCount > 0 }
        // Each item must be a SearchResultItem, otherwise the cast fails the test.
        val results = (list.adapter as MapSearchAdapter).items.map { (it as MapSearchItem.SearchResultItem).data.name }
        // Only the two Azadi places match, and the one 0.01° away comes before the one 0.05° away.
        assertEquals(listOf("Azadi Stadium", "Azadi Tower"), results)

        // Position 1 is the farther place, the Tower.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing a result closes the search, back to the empty destination.
        settleUntil { overTheMap.currentDestination?.id == R.id.overTheMapEmptyController }
        assertEquals(R.id.overTheMapEmptyController, overTheMap.currentDestination?.id)
        val store = (BaseApplication.get().searchComponent() as SearchComponentImpl).searchStore
        // The choice is stored under the request code that was passed when the search opened.
        assertEquals("Azadi Tower", store.getResult(1001)?.name)
    }

    /**
     * The toolbar's city button opens the city search with the operator's cities; the city tapped is
     * kept, and back on the search it names the button and narrows the search to its places.
     */
    @Test
    fun aCityChosenNarrowsTheSearchToItsPlaces() {
        // The cities are added after setup has opened the search, so they are served when the city
        // search asks for them.
        server.search.cities += SearchServer.City(1, "Tehran", 35.7, 51.4)
        server.search.cities += SearchServer.City(2, "Isfahan", 32.65, 51.67)
        // Only this place has a city id, 2, which matches Isfahan.
        server.search.places += SearchServer.Place("isfahan", "Azadi Square", "Isfahan", "poi", 32.65, 51.67, cityId = 2)
        val toolbar = activity.findViewById<TallanoToolbar>(R.id.view_search_toolbar)!!
        toolbar.getActionButton()!!.performClick()
        val cities = { activity.findViewById<RecyclerView>(R.id.view_search_recycler) }
        // Waits for the city destination and for two rows, one per city.
        settleUntil { overTheMap.currentDestination?.id == R.id.citySearchController && (cities()?.childCount ?: 0) == 2 }

        // Row 1 is expected to be Isfahan, as the toolbar assertion below checks.
        cities()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.searchController && activity.findViewById<View>(R.id.view_search_geocode_et) != null }
        // Back on the search, the action button is labelled with the chosen city.
        assertEquals("Isfahan", activity.findViewById<TallanoToolbar>(R.id.view_search_toolbar)!!.getActionButton()!!.text.toString())
        search("azadi")
        val list = activity.findViewById<RecyclerView>(R.id.view_search_recycler)!!
        settleUntil { (list.adapter as MapSearchAdapter?)?.items.orEmpty().isNotEmpty() }
        // Only the place with city id 2 is listed, not the two Azadi places from setup.
        assertEquals(listOf("Azadi Square"), (list.adapter as MapSearchAdapter).items.map { (it as MapSearchItem.SearchResultItem).data.name })
    }

    @Test
    fun nothingFoundShowsTheEmptyState() {
        // "airport" matches none of the places served.
        search("airport")
        val empty = activity.findViewById<View>(R.id.view_search_empty_title)!!
        settleUntil { empty.isShown }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.view_search_empty_group)!!.visibility)
        // The list is hidden while the empty group shows.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_search_recycler)!!.visibility)
    }
}
