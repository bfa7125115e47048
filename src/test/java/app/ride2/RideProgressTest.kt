/*
 * Before each test, requests a ride through the app's RideInfoManager against the in-process
 * ApiServer. Each test then moves the ride on the server and waits for the app to follow through
 * its polled events. reaches advances the main looper's fake clock one second at a time, up to 120
 * times, so the poller's delays pass without real waiting. If the step is never reached, it fails
 * showing the step actually seen. Each test then checks what that step carries: the driver and
 * chat flags, the finished ride to rate, or the cancel signal.
 */
package app.ride2

import android.os.Looper
import apiserver.ApiServer
import app.ride.RideStateUtils
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.NetworkResult

/** The passenger's ride moves on as the driver's steps reach the app as the ride's polled events. */
@RunWith(RobolectricTestRunner::class)
class RideProgressTest {

    private lateinit var server: ApiServer
    /**
     * A getter, so every read asks the application for its current manager.
     */
    private val ride get() = BaseApplication.get().rideInfoManager() as RideInfoManager

    /** The passenger's ride, requested through the app. */
    @Before
    fun requestedRide() {
        server = ApiServer.start()
        // The passenger and the account share the id passenger-1, which is the key the server's
        // ride calls take.
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        ride.rideLocations.originLatLng = TallanoLatLng(35.70, 51.40)
        ride.rideLocations.destinationLatLng = TallanoLatLng(35.79, 51.40)
        ride.serviceType = 1
        // If the request fails, the cast throws and the test fails in setup. onRideRequestSucceed
        // then starts the ride's event channels that the polling relies on.
        ride.onRideRequestSucceed((runBlocking { ride.requestRide() } as NetworkResult.Success).data)
    }

    @After
    fun stopServer() = server.stop()

    /** Lets the poller's periods pass (a second of the main looper's clock at a time) until the ride is at [step]. */
    private fun reaches(step: Int) {
        repeat(120) {
            if (ride.cabStateAndId.currentRideState == step) return
            // idleFor runs main-looper tasks due within the next second of fake time. The short
            // real sleep lets work on background threads post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        // After 120 tries, this reports the expected step against the actual one instead of a bare
        // timeout.
        assertEquals(step, ride.cabStateAndId.currentRideState)
    }

    @Test
    fun aDriversAcceptReachesTheRideWithItsDriverAndChat() {
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22", vehicleModel = "Pride")
        reaches(RideStateUtils.RIDE_ACCEPTED)
        assertEquals("Reza Karimi", ride.driverInfo?.name)
        // Both flags must be true on the accepted ride's information.
        assertTrue(ride.rideInformation!!.isChatEnable && ride.rideInformation!!.isCanUseRideVoucher)
    }

    @Test
    fun theArrivalAndTheBoardingMoveTheRideOn() {
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22")
        reaches(RideStateUtils.RIDE_ACCEPTED)
        server.rides.driverArrived("passenger-1")
        reaches(RideStateUtils.DRIVER_ARRIVED)
        server.rides.passengerBoarded("passenger-1")
        reaches(RideStateUtils.PASSENGER_BOARDED)
    }

    @Test
    fun theRidesEndLeavesTheFinishedRideToRate() {
        // Read before the ride ends, as the id the finished ride must keep.
        val rideId = ride.rideId
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22")
        server.rides.driverArrived("passenger-1")
        server.rides.passengerBoarded("passenger-1")
        // All four server steps happen before any wait, so the app is only required to reach the
        // final step, not each one in between.
        server.rides.finishRide("passenger-1")
        reaches(RideStateUtils.RIDE_FINISHED)
        assertEquals(rideId, ride.finishedRide?.rideInformation?.rideId)
    }

    @Test
    fun theDriversCancelEndsTheRideAndSignalsItCancelled() {
        val signals = mutableListOf<Int>()
        // Subscribed before the cancel so the last signal can be checked, and disposed at the end.
        val listening = ride.updateSignalObservable.subscribe { signals += it }
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22")
        reaches(RideStateUtils.RIDE_ACCEPTED)
        assertTrue(server.rides.cancelByDriver("passenger-1"))
        reaches(RideStateUtils.IDLE)
        // The list is the failure message, so every signal is shown if the last one isn't
        // CODE_RIDE_CANCELLED.
        assertTrue(signals.toString(), signals.last() == RideInfoManager.CODE_RIDE_CANCELLED)
        listening.dispose()
    }
}
