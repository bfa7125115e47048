package cab.tallano.fintech.units.in_ride_payment

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.ride2.RideInfoManager
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.NetworkResult

/** The in-ride payment over the map, as the ride footer's router opens it, on the replacement server. */
@RunWith(RobolectricTestRunner::class)
class CydeNixControllerTest {

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun requestARide() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        val rides = app.rideInfoManager() as RideInfoManager
        rides.rideLocations.originLatLng = TallanoLatLng(35.7219, 51.3347)
        rides.rideLocations.destinationLatLng = TallanoLatLng(35.7575, 51.4100)
        rides.serviceType = 1
        // the ride requested, as the booking's presenter hands its answer on
        rides.onRideRequestSucceed((runBlocking { rides.requestRide() } as NetworkResult.Success).data)
    }

    @After
    fun stopServer() = server.stop()

    private fun settleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theRidesMethodsAreListed() {
        server.payments.setWallet("passenger-1", 200_000)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_Passenger) }.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
            .navigate(R.id.action_overTheMapEmptyController_to_cydeNixController)

        settleUntil { (activity.findViewById<RecyclerView>(R.id.paymentsRecyclerView)?.childCount ?: 0) >= 2 }
        // cash and the wallet
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.paymentsRecyclerView)!!.childCount)
    }
}
