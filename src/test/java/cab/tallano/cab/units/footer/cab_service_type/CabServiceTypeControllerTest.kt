package cab.tallano.cab.units.footer.cab_service_type

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.ride.RideStateUtils
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import result.NetworkResult
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class CabServiceTypeControllerTest {

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity
    private val ride get() = BaseApplication.get().rideInfoManager() as RideInfoManager

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        server.rides.addServiceType(1, "Economy", 2, "Plus", 30_000, 7_000)
    }

    @After
    fun stopServer() = server.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The ride screen's footer container with its graph, as the main unit's view holds it, beside the
     * over-the-map container of RootActivity; with the origin and destination chosen, as the main
     * unit's pin does (about 10 km apart).
     */
    private fun openFooter(): NavController {
        val locations = ride.run { RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler) }
        locations.originLatLng = TallanoLatLng(35.70, 51.40)
        locations.destinationLatLng = TallanoLatLng(35.79, 51.40)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply {
            addView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
            addView(FrameLayout(activity).apply { id = R.id.view_main_footer_fragment })
        })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .add(R.id.view_main_footer_fragment, NavHostFragment.create(R.xml.footer_navigation))
            .commitNow()
        val footer = Navigation.findNavController(activity.findViewById<View>(R.id.view_main_footer_fragment)!!)
        settleUntil { footer.currentDestination?.id == R.id.cabServiceTypeController }
        settleUntil { texts(footerView()).any { it.endsWith("Rial") } }
        return footer
    }

    private fun footerView() = activity.findViewById<View>(R.id.view_main_footer_fragment)!!

    private fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * With the origin and destination chosen, the main footer gives way to the service types of the
     * trip, which show the server's prices for the trip.
     */
    @Test
    fun theTripsServiceTypesShowWithTheirPrices() {
        val footer = openFooter()
        assertEquals(R.id.cabServiceTypeController, footer.currentDestination?.id)

        val shown = texts(footerView())
        assertTrue(shown.toString(), shown.contains("Eco") && shown.contains("Plus"))
        // about 10 km: the base fares and the fares by distance
        assertTrue(shown.toString(), shown.any { it.startsWith("70,0") } && shown.any { it.startsWith("100,0") })
        assertEquals(70_000.0, ride.cabPriceRepository.getServiceTypePrice(1)!!.totalPrice.toDouble(), 100.0)
    }

    /** A parcel chosen on the footer is the ride's service type, and the request asks for its recipient first. */
    @Test
    fun aParcelAsksForItsRecipientFirst() {
        server.rides.addServiceType(1, "Economy", 5, "Box", 10_000, 2_000)
        openFooter()
        settleUntil { viewWithText(footerView(), "Box") != null }
        generateSequence(viewWithText(footerView(), "Box")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(5, ride.serviceType)

        activity.findViewById<View>(R.id.view_cab_service_type_action_button)!!.performClick()
        val overTheMap = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        settleUntil { overTheMap.currentDestination?.id == R.id.boxOptionsController }
        assertEquals(R.id.boxOptionsController, overTheMap.currentDestination?.id)
        assertTrue(ride.isPackageDelivery)
    }

    /**
     * A trip whose price the passenger confirms: once they board their first ride, it is reported and the
     * device keeps that they have boarded.
     */
    @Test
    fun theFirstBoardedRideOfAConfirmedTripIsKeptAsReported() {
        fun firstTimeBoarded() = runBlocking { ride.rideDataStoreRepository.fetchInitialPreferences().isFirstTimePassengerBoarded }
        server.rides.confirmBeforeRide = "The price includes the toll"
        openFooter()
        assertTrue(firstTimeBoarded())
        ride.onRideRequestSucceed((runBlocking { ride.requestRide() } as NetworkResult.Success).data)
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22")
        server.rides.driverArrived("passenger-1")
        server.rides.passengerBoarded("passenger-1")
        ride.refreshRideInformation { throw AssertionError(it) }

        settleUntil { !firstTimeBoarded() }
        assertEquals(RideStateUtils.PASSENGER_BOARDED, ride.cabStateAndId.currentRideState)
        assertFalse(firstTimeBoarded())
    }
}
