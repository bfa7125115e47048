package cab.tallano.cab.units.footer.cab_service_type

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import apiserver.ApiServer
import app.ride.RideStateUtils
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import cab.snapp.core.data.model.MineTia
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.ride_history_details.RideHistoryDetailsView
import cab.tallano.core.data.model.responses.rideoption.OptionItem
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.dialog.TallanoDialog2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import app.cab.CabServiceTypeInteractor
import org.robolectric.shadows.ShadowDialog
import result.NetworkResult
import java.time.Duration
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class CabServiceTypeControllerTest {

    private lateinit var server: ApiServer
    private lateinit var activity: FragmentActivity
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
    fun stopServer() {
        if (::activity.isInitialized) controller.pause().stop().destroy()
        server.stop()
    }

    private lateinit var controller: ActivityController<RootActivity>

    private fun footerInteractor() =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<CabServiceTypeController>().first().interactor as CabServiceTypeInteractor

    /** The texts shown under [view], with the app's Persian digits and separator read as Latin ones. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString().map { if (it in '۰'..'۹') '0' + (it - '۰') else if (it == '٬') ',' else it }.joinToString(""))
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The ride screen from its link, with the origin and destination chosen, as the main unit's pin
     * does (about 10 km apart): the main footer gives way to the service type footer, which shows
     * the trip's prices.
     */
    private fun openFooter(): NavController {
        controller = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(BaseApplication.get().packageName)).setup()
        activity = controller.get()
        settleUntil { activity.findViewById<View>(R.id.view_main_footer_fragment) != null }
        val locations = ride.run { RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler) }
        locations.originLatLng = TallanoLatLng(35.70, 51.40)
        locations.destinationLatLng = TallanoLatLng(35.79, 51.40)
        locations.originFormattedAddress = "Azadi Street"
        locations.destinationFormattedAddress = "Shariati Street"
        val footer = Navigation.findNavController(activity.findViewById<View>(R.id.view_main_footer_fragment)!!)
        settleUntil { footer.currentDestination?.id == R.id.cabServiceTypeController }
        settleUntil { texts(footerView()).any { it.endsWith("Rial") } }
        return footer
    }

    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    private fun shownDialog() = (ShadowDialog.getLatestDialog() as? TallanoDialog2)?.takeIf { it.isShowing }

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
        // with no discount, each row shows its price once: "70,000 Rial"
        assertTrue(shown.toString(), shown.filter { it.endsWith("Rial") }.all { it.split(' ').size == 2 })
        assertEquals(70_000.0, ride.cabPriceRepository.getServiceTypePrice(1)!!.totalPrice.toDouble(), 100.0)
    }

    /**
     * Each category is a page under its tab: the ride's category shows its service types priced, and
     * turning to the other category's tab fetches and shows that category's prices and picks its service type.
     */
    @Test
    fun eachCategorysPageShowsItsServiceTypesPriced() {
        server.rides.addServiceType(2, "Premium", 3, "Rose", 50_000, 9_000)
        openFooter()
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.view_cab_service_type_categories_tab_layout)!!
        assertEquals(listOf("Economy", "Premium"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.sorted())

        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Premium" }.select()
        settleUntil { ride.cabPriceRepository.getServiceTypePrice(3) != null && texts(footerView()).contains("Rose") }
        assertTrue(texts(footerView()).toString(), texts(footerView()).any { it.startsWith("140,0") })
        assertEquals(3, ride.serviceType)
    }

    /**
     * A ride whose service type no page holds (one the operator doesn't serve) takes the service type of the
     * page shown, and is requested with it.
     */
    @Test
    fun aServiceTypeNoPageHoldsGivesWayToTheShownPagesOwn() {
        ride.serviceType = 9
        openFooter()
        assertEquals(1, ride.serviceType)

        activity.findViewById<View>(R.id.view_cab_service_type_action_button)!!.performClick()
        settleUntil { server.rides.rides["passenger-1"] != null }
        assertEquals(1, server.rides.rides["passenger-1"]!!.serviceType)
    }

    /**
     * A price holds for the time to live the server gives with it: once that has passed, the footer
     * fetches it again and shows the operator's new fare.
     */
    @Test
    fun aPriceOlderThanItsTimeToLiveIsFetchedAgain() {
        server.rides.priceTtl = 60
        openFooter()
        server.rides.addServiceType(1, "Economy", 1, "Eco", 40_000, 5_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50))
        assertTrue(texts(footerView()).any { it.startsWith("70,0") })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        settleUntil { texts(footerView()).any { it.startsWith("90,0") } }
        assertEquals(90_000.0, ride.cabPriceRepository.getServiceTypePrice(1)!!.totalPrice.toDouble(), 100.0)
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
        settleUntil { overTheMap().currentDestination?.id == R.id.boxOptionsController }
        assertEquals(R.id.boxOptionsController, overTheMap().currentDestination?.id)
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

    /**
     * With the config's debts modal on, a passenger who owes shows their debt's dialog with the prices:
     * the operator's notice and the total; its details close it and open the debts over the map.
     */
    @Test
    fun aDebtThePricesCarryShowsItsDialog() {
        server.config.setSwitch("isPassengerDebtsPaymentModalsEnabled", true)
        BaseApplication.get().configDataManager().fetchAndRefreshConfig().blockingFirst()
        server.payments.setDebt("passenger-1", 45_000)
        server.payments.debtNotice = Triple("Unpaid rides", "Pay your debt to ride on", "")
        openFooter()
        settleUntil { shownDialog() != null }

        val dialog = shownDialog()!!
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.contains("Unpaid rides") && shown.contains("Pay your debt to ride on"))
        assertTrue(shown.toString(), shown.contains("Total debt 45,000"))

        dialog.findViewById<View>(R.id.see_debt_detail_cell)!!.performClick()
        settleUntil { overTheMap().currentDestination?.id == R.id.debtsController }
        assertFalse(dialog.isShowing)
        assertEquals(R.id.debtsController, overTheMap().currentDestination?.id)
    }

    /** With the debts modal off, the debt the prices carry shows no dialog. */
    @Test
    fun withTheDebtsModalOffNoDebtDialogShows() {
        server.payments.setDebt("passenger-1", 45_000)
        openFooter()
        assertNull(shownDialog())
    }

    /**
     * Options made permanent on the ride options page (its apply keeps them on the ride's options and
     * raises the change) go to the server, which keeps them for the passenger.
     */
    @Test
    fun optionsMadePermanentAreSentToTheServer() {
        openFooter()
        ride.mineTiaManager.setAldeZaOptions(MineTia(dialogOptions = mapOf("luggage" to listOf(OptionItem("big", "boolean", "Big luggage", value = "true")))))
        ride.mineTiaManager.setPermanentOptionsChanged(true)
        settleUntil { server.rides.permanentOptions["passenger-1"] != null }

        assertEquals("big", server.rides.permanentOptions["passenger-1"]!!["luggage"].asJsonArray[0].asJsonObject["name"].asString)
    }

    /** With the trip's service types come the options each one takes: an option the operator offers on one type only stays off the other's. */
    @Test
    fun eachServiceTypeKeepsOnlyTheOptionsItTakes() {
        server.rides.addRideOption("extra", "luggage", "Big luggage", 5_000, onServiceTypes = setOf(1))
        server.rides.addRideOption("extra", "pet", "Pet", 3_000)
        openFooter()
        ride.mineTiaManager.setAldeZaOptions(MineTia(booleanOptions = mapOf("luggage" to true, "pet" to true)))
        settleUntil { ride.mineTiaManager.getServiceTypeBooleanOptions(2).isNotEmpty() }

        assertEquals(mapOf("pet" to true), ride.mineTiaManager.getServiceTypeBooleanOptions(2))
        assertEquals(mapOf("luggage" to true, "pet" to true), ride.mineTiaManager.getServiceTypeBooleanOptions(1))
    }

    /** The schedule button asks the server for the times a ride may be set to, and its time picker takes them. */
    @Test
    fun theScheduleButtonShowsTheServersTimes() {
        openFooter()
        activity.findViewById<View>(R.id.view_cab_service_type_schedule_ride_btn)!!.performClick()
        settleUntil { footerInteractor().mireVikDataManager.availableTime != null }

        // two days of times from now on: two or three calendar days
        assertTrue(footerInteractor().mireVikDataManager.availableTime!!.size in 2..3)
        val picker = shownDialog()!!
        assertTrue(picker.findViewById<View>(R.id.timePicker)!!.isShown)
        assertFalse(picker.findViewById<View>(R.id.loading)!!.isShown)
    }

    /**
     * A time confirmed on the schedule button's picker opens the scheduled ride's footer on it, priced for that
     * time, with its service type's category and description; its request schedules the ride on the server, and the
     * scheduled ride's page follows. The ride's details from my rides show its points' addresses, on a page the map's
     * footer doesn't show through.
     */
    @Test
    fun aTimeConfirmedOnThePickerSchedulesTheRide() {
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000, "Four seats")
        val footer = openFooter()
        activity.findViewById<View>(R.id.view_cab_service_type_schedule_ride_btn)!!.performClick()
        settleUntil { shownDialog()?.findViewById<View>(R.id.timePicker)?.isShown == true }
        val picker = shownDialog()!!
        listOf(picker.firstBtn, picker.secondBtn).first { it?.text == activity.getString(R.string.confirm) }!!.performClick()
        settleUntil { footer.currentDestination?.id == R.id.mireVikServiceTypeController }
        val time = ride.mireVikDataHolder.timeStamp!!
        val request = activity.findViewById<View>(R.id.view_cab_service_type_action_button)!!
        settleUntil { request.isShown && request.isEnabled }
        val cell = activity.findViewById<View>(R.id.view_schedule_ride_service_type_serviceType)!!
        assertEquals("Economy", cell.findViewById<TextView>(R.id.title_tv)!!.text.toString())
        assertEquals("Four seats", cell.findViewById<TextView>(R.id.description_tv)!!.text.toString())

        request.performClick()
        settleUntil { footer.currentDestination?.id == R.id.mireVikInfoController }
        val scheduled = server.scheduledRides.scheduled["passenger-1"]!!.single()
        assertEquals(time, scheduled.startTimestamp)
        assertEquals(1, scheduled.serviceType)
        assertEquals(scheduled.id, ride.mireVikDataHolder.scheduledRideId)

        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_rideHistoryController)
        settleUntil { overTheMap().currentDestination?.id == R.id.rideHistoryController }
        overTheMap().navigate(R.id.action_rideHistoryController_to_rideHistoryDetailsController, Bundle().apply {
            putString("Key Ride History Details Info", scheduled.id.toString())
            putBoolean("Key Is Schedule Ride", true)
        })
        val origin = { activity.findViewById<TextView>(R.id.ride_history_origin_text_view)?.text?.toString() }
        settleUntil { origin()?.isNotEmpty() == true }
        assertEquals("Azadi Street", origin())
        assertEquals("Shariati Street", activity.findViewById<TextView>(R.id.ride_history_destination_text_view)!!.text.toString())
        val page = generateSequence(activity.findViewById<View>(R.id.ride_history_origin_text_view)) { it.parent as? View }
            .first { it is RideHistoryDetailsView }
        assertEquals(255, (page.background as ColorDrawable).alpha)
    }
}
