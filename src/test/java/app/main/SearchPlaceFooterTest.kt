/*
 * Checks that a place picked in the search screen, opened over the ride screen's map, fills the
 * main footer's address field and survives the later address lookup for the map's new centre. A
 * fake API server supplies the search result; the test drives the UI by navigating, typing and
 * tapping, and waits with settleUntil between steps.
 */
package app.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.SearchServer
import cab.tallano.cab.activities.RootActivity
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.searchfield.SearchField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class SearchPlaceFooterTest {

    private val server = ApiServer.start()
    /**
     * Null until the screen is built, so the teardown's safe calls skip it when a test fails
     * earlier.
     */
    private var screen: ActivityController<RootActivity>? = null

    @After
    fun stopServer() {
        screen?.pause()?.stop()?.destroy()
        server.stop()
    }

    /** A place chosen in the search that the ride screen opens is shown in the main footer's field, and stays. */
    @Test
    fun thePlaceChosenInTheSearchShowsInTheFooter() {
        val app = BaseApplication.get()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        val location = app.locationService().location!!
        // The result lies 0.05 degrees of latitude north of the device's current location, so
        // choosing it moves the map.
        server.search.places += SearchServer.Place("tower", "Azadi Tower", "Azadi Square", "poi", location.latitude + 0.05, location.longitude)
        screen = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).setup()
        val ride = screen!!.get()
        // Looked up anew on each call, since the footer may not be laid out yet when the lambda is
        // made.
        val field = { ride.findViewById<SearchField>(R.id.view_main_footer_search_field)?.editText }
        settleUntil { field() != null }

        // the search as the main unit's router opens it, with the main unit's request code
        val overTheMap = Navigation.findNavController(ride.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        overTheMap.navigate(R.id.action_overTheMapEmptyController_to_searchController, Bundle().apply { putInt("Key Search Request Code", 1001) })
        settleUntil { ride.findViewById<View>(R.id.view_search_geocode_et) != null }
        ride.findViewById<SearchField>(R.id.view_search_geocode_et)!!.editText.setText("azadi")
        val results = ride.findViewById<RecyclerView>(R.id.view_search_recycler)!!
        settleUntil { results.childCount > 0 }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        settleUntil { field()?.text?.toString() == "Azadi Square" }
        assertEquals(R.id.overTheMapEmptyController, overTheMap.currentDestination?.id)
        assertEquals("Azadi Square", field()!!.text.toString())
        // the map's address for its new centre, which the pin service answers, doesn't take the place's away
        settleUntil { field()?.text?.toString() != "Azadi Square" }
        assertEquals("Azadi Square", field()!!.text.toString())
    }
}
