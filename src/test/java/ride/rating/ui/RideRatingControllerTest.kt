package ride.rating.ui

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.ride2.RideInfoManager
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RideRatingControllerTest {

    companion object {
        // started before the application, which builds its network client as it is created
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun settleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * The finished ride comes back as the ride to rate; the ride graph opens the rating, the stars chosen
     * are kept on the ride on the server, the rating is passed and the screen goes back to the empty one.
     */
    @Test
    fun theFinishedRideIsRatedOnTheServer() {
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Cab", 1, "Eco", 50_000, 10_000)
        val ride = """{"service_type":1,"points":[{"lat":35.70,"lng":51.40},{"lat":35.75,"lng":51.45}]}"""
        server.rides.route("POST", "/v2/passenger/ride", "passenger-1", { ride }) { _, _ -> }
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22")
        server.rides.driverArrived("passenger-1")
        server.rides.passengerBoarded("passenger-1")
        server.rides.finishRide("passenger-1")
        val manager = BaseApplication.get().rideInfoManager() as RideInfoManager
        manager.refreshRideInformation { throw AssertionError(it) }
        repeat(100) { if (manager.finishedRide == null) Thread.sleep(50) }
        val rideId = manager.finishedRide!!.rideInformation!!.rideId

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        val overTheMap = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        overTheMap.navigate(R.id.action_global_rideRatingController)
        settleUntil { activity.findViewById<View>(R.id.emojiRatingBar) != null }
        assertEquals(R.id.rideRatingController, overTheMap.currentDestination?.id)

        activity.findViewById<View>(R.id.rateItem4)!!.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.overTheMapEmptyController }
        assertEquals(R.id.overTheMapEmptyController, overTheMap.currentDestination?.id)
        val rated = server.rides.pastRides("passenger-1").single { it["human_readable_id"].asString == rideId }
        assertEquals(4, rated["rate"].asInt)
        assertNull(manager.finishedRide)
    }
}
