package cab.tallano.ride.bidding_impl.presenter

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.RideServer
import app.di4.CabComponentImpl
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterController
import cab.tallano.cab.units.main.MainController
import cab.tallano.cab.units.new_waiting.WaitingController
import cab.tallano.cab.units.request_ride_waiting.RideWaitingController
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import kotlinx.coroutines.runBlocking
import number.format.toThousandSeparatorFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.settleUntil

/** The ride bidding: drivers' offers on a waiting intercity ride, opened from the footer's waiting unit. */
@RunWith(RobolectricTestRunner::class)
class RideBiddingControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private val app get() = BaseApplication.get()
    private val ride get() = app.rideInfoManager() as RideInfoManager

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 31, "Intercity", 200_000, 9_000)
        server.rides.addIntercity(31)
        server.rides.addNationalCode("passenger-1", "0123456789")
        server.rides.addCity("Tehran", 35.70, 51.40)
        server.rides.addCity("Mashhad", 36.30, 59.60)
        server.config.setSwitch("isRideWaitingVisualizationEnabled", true)
        server.config.setSwitch("isIntercityBiddingEnabled", true)
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        runBlocking { ride.verifyIntercityNationalCode("0123456789") }
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    private fun bidding(activity: FragmentActivity) =
        fragments(activity).filterIsInstance<RideBiddingController>().firstOrNull { it.view?.isShown == true }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The cars of the offers the list shows, top down. */
    private fun offers(activity: FragmentActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.ride_bidding_rv)?.takeIf { it.isShown } ?: return emptyList()
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.bidding_offer_car_name)?.text?.toString() }
    }

    private fun offerRow(activity: FragmentActivity, car: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.ride_bidding_rv)!!
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.withText(car) != null }
    }

    private fun offer(car: String, price: Long) =
        server.rides.offerBid("passenger-1", "Reza Karimi", "09120000001", "11A111-22", car, price, 4.8f, 12)!!

    /** The ride screen, Tehran to Mashhad, the intercity service requested: the [waiting] unit shows (the footer's). */
    private fun requestIntercity(waiting: (Fragment) -> Boolean = { it is WaitingController }): RootActivity {
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        settleUntil { fragments(activity).any { it is MainController && it.view != null } }
        ride.run { RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler) }.apply {
            originLatLng = TallanoLatLng(35.70, 51.40)
            destinationLatLng = TallanoLatLng(36.30, 59.60)
        }
        val footer = { activity.findViewById<View>(R.id.view_main_footer_fragment)!! }
        settleUntil { footer().withText("Intercity") != null }
        generateSequence(footer().withText("Intercity")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settleUntil { activity.findViewById<View>(R.id.view_cab_service_type_action_button)?.isShown == true }
        activity.findViewById<View>(R.id.view_cab_service_type_action_button)!!.performClick()
        settleUntil { fragments(activity).any { waiting(it) && it.view?.isShown == true } }
        return activity
    }

    /** Waits for a ride event: the app polls them every few seconds. */
    private fun awaitEvent(done: () -> Boolean) = repeat(3) { if (!done()) settleUntil(done) }

    /** Once the waiting unit has heard the first offer, its bidding button opens the screen with the offers listed. */
    private fun openOffers(activity: RootActivity, buttonId: Int = R.id.waitingBiddingBtn) {
        val button = activity.findViewById<View>(buttonId)!!
        val biddingManager = (app.cabComponent() as CabComponentImpl).rideBiddingManager
        awaitEvent { button.isShown && biddingManager.hasNewOffersFlow.value }
        button.performClick()
        settleUntil { bidding(activity) != null && offers(activity).isNotEmpty() }
    }

    /**
     * A driver bids on the waiting intercity ride; the waiting unit's bidding button opens the offers with the trip's
     * cities and fare. A second driver's bid comes in while they show. Taking one gives its driver the ride at its price,
     * and the screen gives way to the driver's footer.
     */
    @Test
    fun theBiddingButtonOpensTheOffersAndTakingOneGivesItsDriverTheRide() {
        // offers live on the wall clock, the polls come on the test clock: the first must outlast two polls on a slow machine
        server.rides.bidSeconds = 120
        val activity = requestIntercity()
        offer("Peugeot 405", 2_500_000)
        openOffers(activity)
        assertEquals(listOf("Peugeot 405"), offers(activity))
        assertEquals("Tehran to Mashhad", activity.findViewById<TextView>(R.id.ride_bidding_base_offer_location_description)!!.text.toString())
        assertEquals(2_500_000L.toThousandSeparatorFormat(), offerRow(activity, "Peugeot 405").findViewById<TextView>(R.id.bidding_offer_price_value)!!.text.toString())

        offer("Samand", 2_300_000)
        awaitEvent { offers(activity).size == 2 }
        assertEquals(listOf("Peugeot 405", "Samand"), offers(activity))

        offerRow(activity, "Samand").findViewById<View>(R.id.bidding_offer_accept_btn)!!.performClick()
        awaitEvent { server.rides.rides["passenger-1"]?.state == RideServer.ACCEPTED }
        val taken = server.rides.rides["passenger-1"]!!
        assertEquals(RideServer.ACCEPTED, taken.state)
        assertEquals(2_300_000L, taken.bidPrice)
        assertEquals("Samand", taken.driver!!["vehicle_model"].asString)
        val driverFooter = { fragments(activity).filterIsInstance<DriverAssignedFooterController>().firstOrNull { it.view?.isShown == true } }
        settleUntil { bidding(activity) == null && driverFooter() != null }
        assertNull(bidding(activity))
        assertNotNull(driverFooter())
        // the offer's driver comes with the car's plate, as an accepted ride's does
        val plate = { driverFooter()?.view?.findViewById<TextView>(R.id.plate_number_plus_normal_car_main_number_text_view)?.text?.toString() }
        settleUntil { plate() == "11 A 111" }
        assertEquals("11 A 111", plate())
    }

    /** Without the operator's waiting visualization, the waiting page over the map has the bidding button that opens the offers. */
    @Test
    fun theWaitingPagesBiddingButtonOpensTheOffers() {
        server.config.setSwitch("isRideWaitingVisualizationEnabled", false)
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val activity = requestIntercity { it is RideWaitingController }
        offer("Samand", 2_100_000)
        openOffers(activity, R.id.view_request_ride_waiting_bidding_btn)
        assertEquals(listOf("Samand"), offers(activity))
        assertEquals("Tehran to Mashhad", activity.findViewById<TextView>(R.id.ride_bidding_base_offer_location_description)!!.text.toString())
    }

    /** The toolbar's close icon takes the offers away and the waiting unit shows again: the ride still waits. */
    @Test
    fun theCloseIconLeavesTheOffersWhileTheRideWaits() {
        val activity = requestIntercity()
        offer("Peugeot 405", 2_500_000)
        openOffers(activity)

        activity.findViewById<TallanoToolbar>(R.id.ride_biding_toolbar)!!.getEndIconButton()!!.performClick()
        settleUntil { bidding(activity) == null && fragments(activity).any { it is WaitingController && it.view?.isShown == true } }
        assertNull(bidding(activity))
        assertEquals(RideServer.REQUESTED, server.rides.rides["passenger-1"]!!.state)
    }

    /** A driver takes a bid back: it leaves the list; with none left, the empty page shows the server's message. */
    @Test
    fun aWithdrawnOfferLeavesTheListAndNoneLeftShowsTheEmptyPage() {
        val activity = requestIntercity()
        val bid = offer("Peugeot 405", 2_500_000)
        openOffers(activity)

        server.rides.withdrawBid("passenger-1", bid)
        val empty = activity.findViewById<TextView>(R.id.ride_bidding_empty_list_desc)!!
        awaitEvent { empty.isShown }
        assertEquals("No driver has offered a price yet", empty.text.toString())
        assertEquals(emptyList<String>(), offers(activity))
    }

    /** An offer that ended at the server before the tap: the server's reason shows, and the ride still waits. */
    @Test
    fun takingAnOfferThatEndedShowsTheServersReason() {
        val activity = requestIntercity()
        offer("Peugeot 405", 2_500_000)
        openOffers(activity)
        server.rides.bidSeconds = 0

        offerRow(activity, "Peugeot 405").findViewById<View>(R.id.bidding_offer_accept_btn)!!.performClick()
        // one task at a time until the snackbar is in the window: a pass of the test clock runs its timer through
        val looper = shadowOf(Looper.getMainLooper())
        val content = activity.window.decorView
        repeat(500) { if (content.withText("The offer is no longer available") == null) { if (looper.isIdle) Thread.sleep(20) else looper.runOneTask() } }
        assertNotNull(content.withText("The offer is no longer available"))
        assertEquals(RideServer.REQUESTED, server.rides.rides["passenger-1"]!!.state)
        assertNotNull(bidding(activity))
    }

    /** An offer drops off the list on its own once its time is up. */
    @Test
    fun anOfferDropsOffWhenItsTimeIsUp() {
        server.rides.bidSeconds = 25
        val activity = requestIntercity()
        offer("Peugeot 405", 2_500_000)
        openOffers(activity)
        assertEquals(listOf("Peugeot 405"), offers(activity))

        awaitEvent { offers(activity).isEmpty() }
        assertEquals(emptyList<String>(), offers(activity))
        assertNotNull(bidding(activity))
    }
}
