package app.ride2

import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import app.error.model.ErrorModel
import app.ride.RideStateUtils
import app.ride.state2.RideState
import app.ride.state2.RideStateHolder
import cab.tallano.core.data.model.responses.RideResponse
import cab.tallano.core.data.model.responses.RidePaymentStatusResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException.ServerErrorException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import apiserver.ApiServer
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import kotlinx.coroutines.runBlocking
import result.NetworkResult
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class RideInfoManagerTest {

    /** What the ride's repository and step handler were asked, in order. */
    private val repositoryCalls = mutableListOf<String>()
    private val stepCalls = mutableListOf<String>()

    private val cabState = RideStateHolder()
    private val session = RideState()

    /** A service the test reads back: each call is written down with its arguments. */
    private inline fun <reified T> recorder(calls: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + args.orEmpty().filter { it !is kotlin.coroutines.Continuation<*> }
                .joinToString(",", "(", ")") { if (it is Array<*>) it.joinToString("+") else it.toString() }
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                kotlinx.coroutines.flow.SharedFlow::class.java -> kotlinx.coroutines.flow.MutableSharedFlow<Any>()
                else -> null
            }
        } as T

    private fun manager(): RideInfoManager {
        val unused = mutableListOf<String>()
        val stepHandler = recorder<app.ride.state.CabStateHandler>(stepCalls)
        val options = recorder<app.ride.MineTiaState>(unused)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        return RideInfoManager(
            cabState, session, recorder(repositoryCalls), recorder(unused), options, recorder(unused),
            recorder(unused), recorder(unused), recorder(unused), recorder(unused), recorder(unused), stepHandler,
            recorder(unused), recorder(unused), recorder(unused), recorder(unused),
            MineTiaManager(options, session, cabState, stepHandler), recorder(unused), recorder(unused),
            recorder(unused), recorder(unused), recorder(unused), recorder(unused), recorder(unused),
            recorder(unused), recorder(unused), context, NotificationManagerCompat.from(context),
        ).also { repositoryCalls.clear() }
    }

    @Test
    fun aRequestTheServerTookStartsTheRideAndACancelledOneEndsIt() {
        val manager = manager()

        manager.onRideRequestSucceed(RideResponse("ride-7", null, false))

        assertEquals("ride-7", manager.rideId)
        assertTrue(session.isRideRequested)
        assertEquals(listOf("advanceToRideRequested()"), stepCalls)
        assertEquals(
            listOf(
                "startRideRealTimeEvent()",
                "startRideRealTimeEventChannel(POLING+MQTT)",
                "startRideRealTimeEventChannel(POLING_SIDE_REQUEST)",
            ),
            repositoryCalls,
        )

        // a failure the server gives for another reason keeps the request
        manager.onCancelRideRequestFailed(ServerErrorException(errorModel = ErrorModel().apply { status = 1050 }))
        manager.onCancelRideRequestFailed(null)
        assertEquals("ride-7", manager.rideId)

        // the server says the ride is cancelled: its channels stop and the ride is cleared
        manager.onCancelRideRequestFailed(ServerErrorException(errorModel = ErrorModel().apply { status = 1018 }))
        assertEquals("stopRideRealTimeEventChannel(POLING+MQTT+POLING_SIDE_REQUEST,true)", repositoryCalls.last())
        assertNull(manager.rideId)
        assertFalse(session.isRideRequested)
        assertTrue(session.rideCanceled)
        assertEquals("reset()", stepCalls.last())
    }

    /**
     * The ride request as the main unit sends it, through the state manager that the application
     * makes, to the replacement server: the server holds the ride, the app's ride state is
     * "requested"; a second request while one is held is refused and the step stays.
     */
    @Test
    fun theAppsManagerRequestsARideFromTheServer() {
        val server = ApiServer.start()
        try {
            val app = ApplicationProvider.getApplicationContext<BaseApplication>()
            app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
            server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
            val manager = app.rideInfoManager() as RideInfoManager
            manager.rideLocations.originLatLng = TallanoLatLng(35.7219, 51.3347)
            manager.rideLocations.destinationLatLng = TallanoLatLng(35.7575, 51.4100)
            manager.serviceType = 1

            val result = runBlocking { manager.requestRide() }
            val response = (result as NetworkResult.Success).data
            manager.onRideRequestSucceed(response)

            assertEquals(server.rides.rides.getValue("passenger-1").id, response.rideId)
            assertTrue(response.isFirstRide)
            assertEquals(2, server.rides.rides.getValue("passenger-1").points.size)
            assertEquals(response.rideId, manager.rideId)
            assertTrue(app.rideStatusManager().cabStateIsRideRequested)

            val again = runBlocking { manager.requestRide() }
            assertTrue(again is NetworkResult.Failure)
            assertEquals(RideStateUtils.RIDE_REQUESTED, manager.cabStateAndId.currentRideState)

            // The ride's payment, as the ride's header asks for it: asked while it is unpaid, then paid in cash.
            manager.ridePaymentManager.updatePaymentStatus()
            assertEquals(0, awaitPayment(manager).status)
            server.rides.rides.getValue("passenger-1").payment = 5 to "Cash"
            manager.ridePaymentManager.updatePaymentStatus()
            assertEquals("Cash", awaitPayment(manager).paymentTitle)
            assertTrue(app.ridePaymentRepository().isCashPayment)
        } finally {
            server.stop()
        }
    }

    /** A ride for "passenger-1" that the replacement server took, through the app's manager. */
    private fun requestedRide(server: ApiServer): RideInfoManager {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        val manager = app.rideInfoManager() as RideInfoManager
        manager.rideLocations.originLatLng = TallanoLatLng(35.7219, 51.3347)
        manager.rideLocations.destinationLatLng = TallanoLatLng(35.7575, 51.4100)
        manager.serviceType = 1
        manager.onRideRequestSucceed((runBlocking { manager.requestRide() } as NetworkResult.Success).data)
        return manager
    }

    /**
     * Refreshes the ride from the server and waits for [done], refreshing again each second: a refresh that a
     * ride event started earlier may answer after this one, with the step before.
     */
    private fun refresh(manager: RideInfoManager, done: () -> Boolean) {
        repeat(200) { i ->
            if (i % 20 == 0) manager.refreshRideInformation { throw AssertionError(it) }
            shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(50)
        }
        throw AssertionError("the refreshed ride did not come back")
    }

    /**
     * The driver's steps on the server reach the app's ride through its refresh: accepted with the driver,
     * arrived, boarded at its price; the finished ride comes back once, as the ride to rate, and the server holds no ride.
     */
    @Test
    fun theDriversStepsReachTheAppsRideThroughItsRefresh() {
        val server = ApiServer.start()
        try {
            val manager = requestedRide(server)
            assertFalse(server.rides.driverArrived("passenger-1"))

            assertTrue(server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "12B345"))
            refresh(manager) { manager.cabStateAndId.currentRideState == RideStateUtils.RIDE_ACCEPTED }
            assertEquals("Reza Karimi", manager.driverInfo?.name)
            assertEquals(manager.rideId, manager.rideInformation?.rideId)

            assertTrue(server.rides.driverArrived("passenger-1"))
            refresh(manager) { manager.cabStateAndId.currentRideState == RideStateUtils.DRIVER_ARRIVED }
            assertTrue(server.rides.passengerBoarded("passenger-1"))
            refresh(manager) { manager.cabStateAndId.currentRideState == RideStateUtils.PASSENGER_BOARDED }
            // the ride's summary (the home's ride state card) holds the ride's price, as the server charges it
            assertEquals(server.rides.fare("passenger-1")!!.toDouble(), manager.recreateAndGetRideSummary()!!.ridePrice, 0.0)

            assertTrue(server.rides.finishRide("passenger-1"))
            refresh(manager) { manager.finishedRide != null }
            assertEquals(manager.rideId, manager.finishedRide?.rideInformation?.rideId)
            assertTrue(server.rides.rides.isEmpty())
        } finally {
            server.stop()
        }
    }

    /**
     * The passenger cancels: a request's cancel is refused once a driver has the ride, the accepted ride's
     * cancel ends it on the server; the server then answers the ride's cancelled code, which clears it in the app.
     */
    @Test
    fun aCancelEndsTheRideOnTheServerAndInTheApp() {
        val server = ApiServer.start()
        try {
            val manager = requestedRide(server)
            server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "12B345")

            assertTrue(runBlocking { manager.cancelRideRequest(null, null) } is NetworkResult.Failure)
            assertTrue(runBlocking { manager.cancelRide(2, "The driver is late") } is NetworkResult.Success)
            assertTrue(server.rides.rides.isEmpty())

            // a late cancel of the request gets the server's "cancelled" code, which clears the app's ride
            val again = runBlocking { manager.cancelRideRequest(null, null) } as NetworkResult.Failure
            manager.onCancelRideRequestFailed(again.error as ServerErrorException)
            assertTrue(manager.rideInfoDataHolder.rideCanceled)
            assertNull(manager.rideId)
        } finally {
            server.stop()
        }
    }

    /** The ride's payment once the request for it has come back (not loading, -2). */
    private fun awaitPayment(manager: RideInfoManager): RidePaymentStatusResponse {
        repeat(100) {
            manager.ridePaymentManager.getRidePayment()?.takeIf { it.status != -2 }?.let { return it }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("the ride's payment status did not come back")
    }

    @Test
    fun stateUpStepsBackOnlyWhileTheLocationsAreChosen() {
        val manager = manager()
        cabState.currentRideState = RideStateUtils.DESTINATION_SELECTED

        assertTrue(manager.stateUp())
        assertEquals(RideStateUtils.ORIGIN_SELECTED, cabState.currentRideState)
        assertTrue(manager.stateUp())
        assertEquals(RideStateUtils.IDLE, cabState.currentRideState)
        assertFalse(manager.stateUp())

        cabState.currentRideState = RideStateUtils.RIDE_ACCEPTED
        assertFalse(manager.stateUp())
        assertEquals(RideStateUtils.RIDE_ACCEPTED, cabState.currentRideState)
    }
}
