/*
 * Builds the ride screen's two containers in a bare AppCompatActivity, attaches the over-the-map
 * and footer navigation graphs, and drives the options flow against a local ApiServer offering one
 * service type and one ride option. start signs a passenger in and sets up the server data.
 * openServiceTypes sets an origin and destination, waits until the footer shows the service types
 * and type 1 has a price, then returns the over-the-map NavController. The test clicks the options
 * tab, the switch and the confirm button, waiting with settleUntil after each step, then checks
 * the option and price kept by the ride info manager.
 */
package cab.tallano.passenger.options_impl

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.tab.TallanoTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testing.settleUntil

/**
 * The ride options from the service types: the footer's options tab opens the options the server offers for the
 * chosen service type over the map; an option switched on is priced, and confirmed it stands for the ride.
 */
@RunWith(RobolectricTestRunner::class)
class RideDynamicOptionsControllerTest {

    /**
     * Every controller built is collected here so stopServer tears each one down.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity
    /**
     * A getter read anew on each use; the cast to the concrete RideInfoManager reaches its holders
     * and repositories.
     */
    private val ride get() = BaseApplication.get().rideInfoManager() as RideInfoManager

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        BaseApplication.get().accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // The type's prices: with the option's 15 000, 20 000 + 10 × 5 000 + 15 000 = 85 000, the
        // total asserted at the end for the trip of about 10 km.
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        server.rides.addRideOption("Trip", "round_trip", "Round trip", 15_000)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Depth-first: the view itself is returned if it has the type and passes test; otherwise its
     * children are searched in order and the first match wins; a non-matching leaf gives null.
     */
    private fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean = { true }): T? = when {
        type.isInstance(view) && test(type.cast(view)!!) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, test) }
        else -> null
    }

    private fun overTheMapView() = activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!

    /** The ride screen's two containers with their graphs, the trip chosen (about 10 km): the service types' footer. */
    private fun openServiceTypes(): NavController {
        // Built from the ride info manager's own holders, so the origin and destination set here
        // are the ones the ride screen reads.
        val locations = ride.run { RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler) }
        locations.originLatLng = TallanoLatLng(35.70, 51.40)
        // 0.09 degrees of latitude north of the origin, about 10 km.
        locations.destinationLatLng = TallanoLatLng(35.79, 51.40)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set before setup creates the activity, so views inflated later resolve the
        // app's theme attributes.
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply {
            addView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
            addView(FrameLayout(activity).apply { id = R.id.view_main_footer_fragment })
        })
        // commitNow attaches both hosts synchronously, so their NavControllers can be looked up on
        // the next lines.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .add(R.id.view_main_footer_fragment, NavHostFragment.create(R.xml.footer_navigation))
            .commitNow()
        val footer = Navigation.findNavController(activity.findViewById<View>(R.id.view_main_footer_fragment)!!)
        // No tab is clicked before the footer reaches the service types and type 1 has a price.
        settleUntil { footer.currentDestination?.id == R.id.cabServiceTypeController }
        settleUntil { ride.cabPriceRepository.getServiceTypePrice(1) != null }
        return Navigation.findNavController(overTheMapView())
    }

    @Test
    fun theOptionsTabOpensTheOptionsAndAnOptionSwitchedOnIsPricedAndApplied() {
        val overTheMap = openServiceTypes()
        val tabs = activity.findViewById<TallanoTabLayout>(R.id.view_cab_service_type_voucher_option_tab)!!
        // Tab 0 opens the options; the click navigates the over-the-map graph to
        // mineTiaController.
        tabs.getTabAt(0)!!.view.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.mineTiaController }
        assertEquals(R.id.mineTiaController, overTheMap.currentDestination?.id)

        // Waits for the server's option label to be laid out before looking for its switch.
        settleUntil { find(overTheMapView(), TextView::class.java) { it.text.toString() == "Round trip" } != null }
        // The first CompoundButton found in the over-the-map container is taken as the option's
        // switch.
        val switch = find(overTheMapView(), CompoundButton::class.java)!!
        val confirm = overTheMapView().findViewById<View>(R.id.cab_ralvi_ren_confirm_btn)!!
        switch.performClick()
        // Waits until confirm becomes enabled after the switch, before clicking it.
        settleUntil { confirm.isEnabled }
        confirm.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.overTheMapEmptyController }

        assertEquals(R.id.overTheMapEmptyController, overTheMap.currentDestination?.id)
        // The confirmed option is stored under its key, round_trip, as true.
        assertEquals(true, ride.mineTiaManager.aldeZaOptions?.booleanOptions?.get("round_trip"))
        // about 10 km: the base fare, the fare by distance and the option's surcharge
        assertEquals(85_000.0, ride.cabPriceRepository.getServiceTypePrice(1)!!.totalPrice.toDouble(), 100.0)
    }
}
