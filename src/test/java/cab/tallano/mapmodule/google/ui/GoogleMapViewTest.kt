/*
 * Starts the full ride screen (RootActivity from a deep link) after giving the server a config
 * with map type 1, a passenger and a matching account, and after fetching that config. Once the
 * main looper and real time have both advanced, it finds the single map unit fragment, then the
 * single GoogleMapView in its view tree. It checks that the renderer's map id is the id of its
 * nearest enclosing TallanoMapView. It then calls the camera listener with a click and collects
 * what MapModule's event stream emits meanwhile.
 */
package cab.tallano.mapmodule.google.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import app.events.MapEvent
import app.map.MapModule
import cab.tallano.cab.activities.RootActivity
import cab.tallano.map.core.map_unit.MapController
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.mapmodule.view.TallanoMapView
import cab.tallano.passenger.BaseApplication
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The ride screen when the config names Google's map: the map unit's container holds the Google renderer, and
 * what its camera listener hears reaches the map module's events under the map's id.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleMapViewTest {

    /**
     * Activity controllers taken down after the test.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app get() = BaseApplication.get()
    private val server = ApiServer.start()

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Walks the fragment tree level by level: each level holds the child fragments of the level
     * before, and ifEmpty(null) ends the walk. If the activity hosts A, and A hosts B and C, the
     * result is [A, B, C].
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    @Test
    fun theRideScreenOnGooglesMapShowsTheGoogleRendererAndItsClicksReachTheMapModule() {
        server.config.mapType = 1
        // Registers the same token, "passenger-1", that the account below is created with.
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        // blockingFirst waits until the config fetch completes, before the activity is built.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        // Forty slices of 50 ms each, about 2 s in all, let other threads run in real time while
        // the main looper's clock follows.
        repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

        // single() requires exactly one MapController fragment anywhere in the tree.
        val unit = fragments(activity).filterIsInstance<MapController>().single().view!!
        // The same level-by-level walk, over views: each level holds the children of the previous
        // level's ViewGroups, and exactly one GoogleMapView must turn up.
        val map = generateSequence(listOf(unit)) { level -> level.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null } }
            .flatten().filterIsInstance<GoogleMapView>().single()
        // Climbs the parents to the nearest TallanoMapView and compares its view id with the
        // renderer's map id.
        assertEquals(generateSequence(map.parent) { it.parent }.filterIsInstance<TallanoMapView>().first().id, map.mapID())

        val events = mutableListOf<MapEvent>()
        // Subscribes just before the click and disposes just after, so only events emitted in
        // between are collected.
        val subscription = MapModule.getInstance().eventsObservable.subscribe { events += it }
        // The listener is called directly, rather than through a touch on the map.
        map.cameraListener.onMapClick(LatLng(35.7, 51.4))
        subscription.dispose()
        // Exactly one event is expected, carrying the map's id and the same coordinates.
        assertEquals(listOf(MapEvent.MapClicked(map.mapID(), TallanoLatLng(35.7, 51.4))), events)
    }
}
