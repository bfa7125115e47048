/*
 * Opens the banning screen inside the over-the-map navigation graph, hosted on a bare themed
 * activity, for a signed-in passenger whose ban the local server holds. start builds the host.
 * open navigates to the banning destination with a source id, then lets the main looper and
 * background work run for about three seconds. text searches the whole view tree for a TextView by
 * id, so the assertions don't depend on which fragment holds the view.
 */
package app.banning.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.banning.BanningBundleKeys
import cab.tallano.banning.api.BanningSource
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The banning screen over the map, as the ride screen opens it, with the passenger's ban from the server. */
@RunWith(RobolectricTestRunner::class)
class BanningControllerTest {

    /**
     * Every activity built is kept here, so stopServer can take each one through pause, stop and
     * destroy before the server stops.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set before setup creates the activity, so the inflated views find the
        // passenger theme's attributes.
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // The container gets the id that the navigation host is added into and that overTheMap
        // looks up.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    private fun open(source: BanningSource) {
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_banningController,
            Bundle().apply { putInt(BanningBundleKeys.BUNDLE_KEY_BANNING_SOURCE, source.id) })
        // Runs sixty rounds of 50 ms. Each round advances the main looper's clock and sleeps in
        // real time, so posted main-thread tasks and server replies from other threads both get
        // about 3 s to finish.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun text(id: Int) = activity.window.decorView.rootView.let { root ->
        generateSequence(listOf(root)) { views -> views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.takeIf { it.isNotEmpty() } }
            .flatten().firstOrNull { it.id == id } as? TextView
    }?.text?.toString()

    @Test
    fun thePassengersBanIsShownWithTheDaysLeft() {
        // The ban lasts three days and one minute, so the days-left text is expected to contain 3.
        server.banPassenger("passenger-1", 11, 4, "Unpaid ride", durationSeconds = 3 * 86400L + 60, description = "Pay your debt to ride again")
        open(BanningSource.MAIN)
        assertEquals(R.id.banningController, overTheMap().currentDestination?.id)
        assertEquals("Unpaid ride", text(R.id.banning_content_title_text_view))
        assertEquals("Pay your debt to ride again", text(R.id.banning_description_text_view))
        assertEquals(true, text(R.id.banning_remained_days_text_view)?.contains("3"))
    }
}
