/*
 * Runs TripRoomActivity under Robolectric against ApiServer and asserts web view URLs through
 * Robolectric's shadow WebView. The await helper drives the main looper until a view or value
 * appears. Each created ActivityController is kept in screens so stopServer can tear it down
 * before the server stops.
 */
package com.fenmetor.trl_module

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.units.super_app.util.VenturesIntentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The travel room as the super-app's home opens it for the flight service with a link: the link
 * opens in the room's web view (the flight service does not open natively); back on the travel
 * home, a venture's info button opens its info, and the flight service's row its page.
 */
@RunWith(RobolectricTestRunner::class)
class TripRoomActivityTest {

    /**
     * Controllers opened by a test; destroyed in stopServer so no activity outlives the server.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Idles the main looper, then returns the first non-null result of what. After 10 seconds it
     * throws, so a missing view fails as a timeout rather than as a null error.
     */
    private fun <T> await(what: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun opensTheLauncherLinkThenAVenturesInfoAndAServicesPage() {
        val bundle = VenturesIntentFactory.createTripRoomLauncherBundle("u1", 8, null, "https://www.travel.example/flights/THR-MHD")
        val intent = Intent(ApplicationProvider.getApplicationContext(), TripRoomActivity::class.java).putExtras(bundle)
        val activity = Robolectric.buildActivity(TripRoomActivity::class.java, intent).also { screens += it }.setup().get()

        val linked = await { activity.findViewById<WebView>(R.id.trl_web_view) }
        // lastLoadedUrl records what the web view was asked to load, so this checks that the link
        // is passed through unchanged.
        assertEquals("https://www.travel.example/flights/THR-MHD", shadowOf(linked).lastLoadedUrl)

        activity.onBackPressedDispatcher.onBackPressed()
        // After back, waits until the main list is rebuilt with its one venture.
        val list = await { activity.findViewById<RecyclerView>(R.id.rv_trl_main)?.takeIf { it.adapter?.itemCount == 1 } }
        // RecyclerView creates its children only in a layout pass, so it is measured and laid out
        // by hand to get row 0.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).requireViewById<android.view.View>(R.id.item_trl_venture_info).performClick()
        val title = await { activity.findViewById<TextView>(R.id.trl_info_title) }
        assertEquals("Travel", title.text.toString())
        assertEquals("Hotels and flights", activity.requireViewById<TextView>(R.id.trl_info_description).text.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        // Laid out inside the wait because the list is rebuilt after back and row 0 may be missing
        // on the first try.
        val services = await {
            activity.findViewById<RecyclerView>(R.id.rv_trl_main)?.let { rv ->
                rv.measure(1080, 1920)
                rv.layout(0, 0, 1080, 1920)
                rv.getChildAt(0)?.findViewById<ViewGroup>(R.id.item_trl_venture_services)
            }
        }
        // Child 1 of the services row is the flight service; its page loads without the launcher
        // link's path.
        services.getChildAt(1).performClick()
        val page = await { activity.findViewById<WebView>(R.id.trl_web_view) }
        assertEquals("https://www.travel.example/flights", shadowOf(page).lastLoadedUrl)
    }
}
