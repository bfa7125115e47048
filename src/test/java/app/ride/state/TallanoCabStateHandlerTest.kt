/*
 * Drives TallanoCabStateHandler through a RideLocationManagerImpl that shares its state holder,
 * session and endpoints. The tests check the step held in RideStateHolder, the signals on the
 * session's subject, and the payment store calls. The payment store is a JDK dynamic proxy that
 * records each call, while the ride repository, profile and analytics come from the application.
 */
package app.ride.state

import app.ride.RideStateUtils
import app.ride.state2.MineTiaState
import app.ride.state2.RideEndpoints
import app.ride.state2.RideState
import app.ride.state2.RideStateHolder
import app.ride.state3.RidePaymentStore
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import cab.tallano.passenger.BaseApplication
import cab.tallano.core.data.model.responses.RidePaymentStatusResponse
import cab.tallano.map.latlng.TallanoLatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.ProfileDataManager2
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TallanoCabStateHandlerTest {

    private val cabState = RideStateHolder()
    private val session = RideState()
    private val locations = RideEndpoints()

    /** What the payment store was asked, in order. */
    private val paymentCalls = mutableListOf<String>()
    /**
     * Each invocation is recorded as name(args). A RidePaymentStatusResponse shows its status, and
     * any other argument prints as null.
     */
    private val paymentStore = Proxy.newProxyInstance(
        RidePaymentStore::class.java.classLoader, arrayOf(RidePaymentStore::class.java),
    ) { _, method, args ->
        paymentCalls += method.name + "(" + args.orEmpty().joinToString { (it as? RidePaymentStatusResponse)?.status?.toString() ?: "null" } + ")"
        null
    } as RidePaymentStore

    /** The app's own ride repository, profile and analytics: these steps report nothing. */
    private val ride = BaseApplication.get().rideInfoManager() as RideInfoManager
    private val handler = TallanoCabStateHandler(
        cabState, session, locations, paymentStore, ride.rideRepository,
        BaseApplication.get().profileDataManager() as ProfileDataManager2, ride.analytics,
    )
    private val rideLocations = RideLocationManagerImpl(cabState, session, locations, MineTiaState(), handler)
    /**
     * Subscribes when the field is built, before any test step, so it holds every signal in order.
     */
    private val signals = mutableListOf<Int>().also { list -> session.updateSignalPublishSubject.subscribe { list += it } }

    @Test
    fun theChosenLocationsMoveTheStepAndAResetClearsThem() {
        // Setting an origin from the starting step moves it to ORIGIN_SELECTED.
        rideLocations.originLatLng = TallanoLatLng(35.7, 51.4)
        assertEquals(RideStateUtils.ORIGIN_SELECTED, cabState.currentRideState)

        // an address alone doesn't move the step on
        rideLocations.destinationFormattedAddress = "Valiasr St."
        assertEquals(RideStateUtils.ORIGIN_SELECTED, cabState.currentRideState)

        rideLocations.destinationLatLng = TallanoLatLng(35.8, 51.5)
        assertEquals(RideStateUtils.DESTINATION_SELECTED, cabState.currentRideState)
        // Pins the exact signal sequence that the three setters produce, so a change in which
        // setter publishes, or in their order, breaks this.
        assertEquals(listOf(1000, 2000, 1003, 1002, 2000), signals)

        // reset returns the step to IDLE and clears origin, destination and the destination
        // address in the shared endpoints.
        handler.reset()
        assertEquals(RideStateUtils.IDLE, cabState.currentRideState)
        assertNull(locations.originLatLng)
        assertNull(locations.destinationLatLng)
        assertNull(locations.destinationFormattedAddress)
    }

    @Test
    fun theServerStepsCarryThePaymentOrAskForIt() {
        // Four advances give three payment calls: one with no payment before arrival, then one for
        // each arrival call, the repeat included.
        handler.advanceToRideRequested()
        handler.advanceToRideAccepted()
        handler.advanceToDriverArrived(RidePaymentStatusResponse(1, "paid"))
        // a step the ride already has isn't signalled again
        handler.advanceToDriverArrived(RidePaymentStatusResponse(1, "paid"))

        assertEquals(RideStateUtils.DRIVER_ARRIVED, cabState.currentRideState)
        assertEquals(listOf("updatePaymentStatus(null)", "updatePaymentStatus(1)", "updatePaymentStatus(1)"), paymentCalls)
        // Three signals for four advances, because the repeated arrival updates the payment but
        // publishes nothing.
        assertEquals(listOf(2000, 2000, 2000), signals)
    }
}
