/*
 * Opens HotelMainActivity under Robolectric the ways a host reaches it: the ventures intent
 * factory, the super-app router, hotel deep links, and the bank's success link. Each test then
 * steps through its screens by clicking views and waiting on the NavController's destination or on
 * view text. Each activity controller is kept in screens so teardown can end every lifecycle; then
 * the server stops and the static in-memory user and token state is cleared. waitUntil either
 * drains the main looper or, once clockMoves is set, advances its clock, and it fails the test
 * after fifteen seconds.
 */
package com.fenmetor.hotel_module

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.superapp.homepager.data.ServiceType
import homepager.interactor.SuperAppRouter
import com.fenmetor.hotel_module.data.memory.HotelInMemoryData
import com.fenmetor.trl_module.utils.VenturesIntentFactory
import com.fenmetor.utils.host.interaction.auth.TripUser
import com.fenmetor.utils.host.interaction.prefs.TripPreferenceInMemoryImp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.android.controller.ActivityController

/**
 * The hotel module as the travel home opens it: HotelMainActivity with the extras that
 * VenturesIntentFactory.createHotelVentureIntent puts, through its component and mapper to its search form.
 */
@RunWith(RobolectricTestRunner::class)
class HotelMainActivityTest {

    /**
     * Every controller built in a test is added here so that teardown can pause, stop and destroy
     * it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() {
        // Screens are torn down before the server stops and the statics are cleared, so that no
        // screen is still running against them.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
        // These in-memory holders and the trip preference are static, so they would otherwise
        // carry the signed-in user and token into the next test.
        HotelInMemoryData.authToken = null
        HotelInMemoryData.userData = null
        TripPreferenceInMemoryImp.setTripUser(null)
    }

    /** The signed-in user, as a host that signs the travel modules in hands them over; the token comes with the intent. */
    private fun signIn() {
        TripPreferenceInMemoryImp.setTripUser(TripUser("Sara", "Ahmadi", "sara", "+989121234567", null, "u1"))
    }

    /**
     * Waits until the view is actually shown, not just inflated, before clicking it; the label
     * names the wait in the timeout message.
     */
    private fun click(activity: HotelMainActivity, id: Int, what: String) {
        waitUntil(what) { activity.findViewById<View>(id)?.isShown == true }
        activity.findViewById<View>(id)!!.performClick()
    }

    /** Whether the waits move the main looper's clock on, so that the screens' delayed work runs too. */
    private var clockMoves = false

    /**
     * Checks the condition before each step, so a condition already true costs nothing. The
     * assertion inside the loop turns a hang into a named failure after fifteen seconds.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < until)
            // idle() only runs tasks that are due now. idleFor moves the looper clock on by 10 ms,
            // so delayed posts also fire on later passes.
            if (clockMoves) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            else shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun open(deepLink: String?): Pair<HotelMainActivity, NavController> {
        // The intent carries user u1, language fa and the deep link. A null deep link leaves the
        // module on its start destination.
        val intent = VenturesIntentFactory.createHotelVentureIntent(
            ApplicationProvider.getApplicationContext(), "u1", "fa", 12, null, deepLink, "1.0", false
        )
        // setup() takes the activity through create, start and resume, so its nav host and first
        // fragment exist when it returns.
        val activity = Robolectric.buildActivity(HotelMainActivity::class.java, intent).also { screens += it }.setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.hotel_nav_host) as NavHostFragment
        return activity to navHost.navController
    }

    @Test
    fun theModuleOpensOnItsSearchForm() {
        val (activity, navController) = open(null)
        waitUntil("the search form") { navController.currentDestination?.id == R.id.hotelSearchFragment }
        // The search button being shown confirms that the form's view is laid out, not only that
        // navigation reached the destination.
        assertTrue(activity.findViewById<View>(R.id.hotel_search_btn)!!.isShown)
    }

    /** The rooms-and-guests selector opens from the search form; an adult added and confirmed shows on the form. */
    @Test
    fun anAdultAddedInTheRoomsAndGuestsSelectorShowsOnTheSearchForm() {
        val (activity, _) = open(null)
        click(activity, R.id.stchoosen_room_passenger_selector, "the search form")
        click(activity, R.id.button_add_adult, "the rooms-and-guests selector")
        click(activity, R.id.button_confirm_passengers, "the selector's confirm")
        waitUntil("the form's rooms and guests") {
            activity.findViewById<View>(R.id.stchoosen_room_passenger_selector)?.findViewById<TextView>(R.id.text_st_chosen)
                ?.text?.toString()?.trim() == "۱ Room ۲ adults"
        }
    }

    /**
     * The home's hotel service opens the module on its search form, which shows its hints; a city chosen in the
     * destination search is searched, the results list the server's hotels of that city, and the first opens its page
     * with its rooms.
     */
    @Test
    fun aCityChosenOnTheSearchFormFromTheHomeListsItsHotels() {
        // A plain activity stands in for the home screen, so the router's startActivity call can
        // be caught by its shadow.
        val home = Robolectric.buildActivity(Activity::class.java).also { screens += it }.setup().get()
        SuperAppRouter().routeToVentureActivity(home, ServiceType.DOMESTIC_HOTEL, null)
        // nextStartedActivity takes the intent the router started, so the module is launched
        // exactly as the home would launch it.
        val activity = Robolectric.buildActivity(HotelMainActivity::class.java, shadowOf(home).nextStartedActivity)
            .also { screens += it }.setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.hotel_nav_host) as NavHostFragment).navController
        waitUntil("the search form") { navController.currentDestination?.id == R.id.hotelSearchFragment }
        fun cityField() = activity.findViewById<View>(R.id.stchoosen_city_search)!!
        // Before a city is chosen, the field shows the destination hint.
        assertEquals(activity.getString(R.string.hotel_search_for_destination),
            cityField().findViewById<TextView>(R.id.text_st_chosen_hint)!!.text.toString())
        click(activity, R.id.stchoosen_city_search, "the city field")
        waitUntil("the destination search") { navController.currentDestination?.id == R.id.hotelSearchAutoCompleteFragment }
        // Scans the rows currently attached to the list for the one whose title matches the city's
        // name as the server returns it. It gives null until that row is bound.
        fun cityRow(): View? = activity.findViewById<RecyclerView>(R.id.recycler_search_result)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.text_title)?.text == "تهران" }
        }
        waitUntil("the server's cities") { cityRow() != null }
        cityRow()!!.performClick()
        waitUntil("the search form with the city") {
            navController.currentDestination?.id == R.id.hotelSearchFragment &&
                activity.findViewById<View>(R.id.stchoosen_city_search)?.findViewById<TextView>(R.id.text_st_chosen)?.text?.toString() == "تهران"
        }
        click(activity, R.id.hotel_search_btn, "the search button")
        waitUntil("the search results") { navController.currentDestination?.id == R.id.searchResultFragment }
        fun hotelRow(): View? = activity.findViewById<RecyclerView>(R.id.recycler_search_result)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.text_hotel_name)?.text == "Hotel Azadi تهران" }
        }
        waitUntil("the city's hotels") { hotelRow() != null }
        // the result's row opens the hotel's page, whose list ends with the server's rooms of the hotel
        hotelRow()!!.performClick()
        waitUntil("the hotel's profile") { navController.currentDestination?.id == R.id.hotelProfileFragment }
        // From here the profile's delayed work has to run, so the waits start advancing the looper
        // clock.
        clockMoves = true
        waitUntil("the hotel's rooms") {
            val rows = activity.findViewById<RecyclerView>(R.id.recycler_info_and_rooms)
            // A RecyclerView only binds rows near the viewport, so each position is scrolled to
            // and the looper drained before its holder is looked up.
            rows != null && (0 until (rows.adapter?.itemCount ?: 0)).any { position ->
                rows.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                rows.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.text_room_title)?.text == "Suite"
            }
        }
    }

    @Test
    fun aCityLinkShowsTheCitysHotels() {
        // A city link with id 6433 skips the search form and lands straight on the results.
        val (activity, navController) = open("fenmetor://hotel/cities/6433?city_name=Tehran")
        waitUntil("the search results") { navController.currentDestination?.id == R.id.searchResultFragment }
        val results = activity.findViewById<RecyclerView>(R.id.recycler_search_result)!!
        waitUntil("the city's hotels") { (results.adapter?.itemCount ?: 0) > 0 }
        assertTrue(results.isShown)
    }

    @Test
    fun aResultsRowOpensItsHotelsProfile() {
        val (activity, navController) = open("fenmetor://hotel/cities/6433?city_name=Tehran")
        val results = activity.findViewById<RecyclerView>(R.id.recycler_search_result)!!
        // Waits until the first row is laid out, since its holder is null until then.
        waitUntil("the city's hotels") { results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the hotel's profile") { navController.currentDestination?.id == R.id.hotelProfileFragment }
    }

    @Test
    fun aRoomIsBookedForItsGuestsUpToPayment() {
        // Set before the activity opens, because the profile's delayed work has to run for its
        // rooms to appear.
        clockMoves = true
        signIn()
        // The link opens the profile of hotel 2 for a stay from 2027-01-10 to 2027-01-12.
        val (activity, navController) = open("fenmetor://hotel/hotels/2?date_from=2027-01-10&date_to=2027-01-12")
        waitUntil("the hotel's profile") { navController.currentDestination?.id == R.id.hotelProfileFragment }
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_info_and_rooms)!!
        // Clicks the first room row that has a reserve button. also performs the click and returns
        // the non-null view, so any stops at that row.
        waitUntil("a room to reserve") {
            (0 until (rows.adapter?.itemCount ?: 0)).any { position ->
                rows.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                rows.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.text_reserve_room)
                    ?.also { it.performClick() } != null
            }
        }
        waitUntil("the booked room") { navController.currentDestination?.id == R.id.hotelBookingRoomInfoFragment }
        // A night (the search form's stay) in a double at 6,000,000 toman, as the server prices it; the payment page shows the same total.
        val total = com.fenmetor.utils.TextUtils.toPersianPrice(6_000_000)
        val summary = activity.findViewById<TextView>(R.id.booked_room_final_price_tv)!!
        waitUntil("the booking's total") { summary.text.isNotEmpty() }
        assertEquals(total, summary.text.toString())
        // The total is checked only after it is filled in, because the view starts out empty.
        click(activity, R.id.booked_room_confirm_btn, "the room's confirm button")
        // The reserver's page comes filled in with the signed-in user; a special request typed on its page shows there.
        click(activity, R.id.reserver_special_request_clickable, "the special request's row")
        waitUntil("the special request's page") { activity.findViewById<View>(R.id.special_request_et) != null }
        activity.findViewById<EditText>(R.id.special_request_et)!!.setText("A quiet room")
        click(activity, R.id.special_request_confirm_btn, "the special request's confirm button")
        waitUntil("the reserver's request") { activity.findViewById<EditText>(R.id.reserver_special_request_edit)?.text?.toString() == "A quiet room" }
        click(activity, R.id.reserver_confirm_btn, "the reserver's confirm button")
        // A room's row opens its guest's page, filled in as the reserver; back on the rooms, the row shows them.
        fun roomRow() = activity.findViewById<RecyclerView>(R.id.booking_rooms_recycler)?.findViewHolderForAdapterPosition(0)?.itemView
        waitUntil("the booked room's row") { roomRow() != null }
        roomRow()!!.performClick()
        click(activity, R.id.booking_guest_same_as_reserver_label, "the room's guest")
        click(activity, R.id.booking_guest_confirm_btn, "the guest's confirm button")
        waitUntil("the room's guest named") { roomRow()?.findViewById<TextView>(R.id.item_guest_room_name)?.text == "Sara Ahmadi" }
        click(activity, R.id.booking_rooms_confirm_btn, "the rooms' confirm button")
        // The wait ends only when the server's two gateways are listed, which also means the
        // payment page has loaded its data.
        waitUntil("the gateways") { activity.findViewById<RecyclerView>(R.id.payment_type_recycler)?.adapter?.itemCount == 2 }
        assertEquals(total, activity.findViewById<TextView>(R.id.hotel_payment_final_price_tv)!!.text.toString())
        click(activity, R.id.hotel_payment_pay_btn, "the pay button")
        // peek waits without taking the intent; nextStartedActivity then takes it for the checks.
        waitUntil("the bank's page") { shadowOf(activity).peekNextStartedActivity() != null }
        val bank = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, bank.action)
        // The bank's URL has to carry the transaction id that the server gives for booking 1
        // through mellat.
        assertTrue(bank.dataString!!, bank.dataString!!.contains("TX-1-mellat"))
    }

    /**
     * The bank sends the browser back to the site's success link, which the module takes from the manifest: its result,
     * with the club points that the paid booking earns (two nights at 6,000,000 toman, a point for each 100,000).
     */
    @Test
    fun theBanksSuccessLinkOpensThePaymentsResult() {
        signIn()
        // Registers on the server, before the activity starts, a booking of room 21 from
        // 2027-01-10 to 2027-01-12 for user u1.
        server.hotels.route("POST", "/service3/mobile/hotel-bookings", null, "u1", {
            """{"checkInDate":"2027-01-10","checkOutDate":"2027-01-12","bookingDetails":[{"roomId":21}]}"""
        }) { _, _ -> }
        // Called for booking 1, the same id that the success link's path carries.
        server.hotels.settle(1)
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://pwa.travelapp.example/hotel-bookings/1/1/voucher/success"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Resolving the link through the package manager checks that the manifest's intent filter
        // routes it to HotelMainActivity.
        assertEquals(HotelMainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(HotelMainActivity::class.java, link).also { screens += it }.setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.hotel_nav_host) as NavHostFragment).navController
        waitUntil("the payment's result") { navController.currentDestination?.id == R.id.hotelBookingPaymentResultFragment }
        waitUntil("the success title") {
            activity.findViewById<TextView>(R.id.payment_result_title_tv)?.text == activity.getString(R.string.hotel_payment_successful)
        }
        // ۱۲۰ is 120 in Persian digits: two nights at 6,000,000 is 12,000,000, and at one point
        // per 100,000 that gives 120.
        waitUntil("the booking's points") { activity.findViewById<TextView>(R.id.hotel_loyalty_score_tv)?.text?.toString() == "۱۲۰" }
    }

    @Test
    fun theBookingsButtonAsksTheHostToSignInWithoutAUser() {
        val (activity, _) = open(null)
        click(activity, R.id.hotel_my_vouchers, "the bookings button")
        // With no user signed in, the button starts an activity whose data uses the examplesignup
        // scheme instead of opening the bookings page.
        assertEquals("examplesignup", shadowOf(activity).nextStartedActivity.data!!.scheme)
    }

    /** The host's token from the intent is the one the bookings request carries. */
    @Test
    fun theBookingsPageListsTheUsersBookings() {
        clockMoves = true
        signIn()
        // The same booking as in the success-link test, registered under u1 before the activity
        // opens.
        server.hotels.route("POST", "/service3/mobile/hotel-bookings", null, "u1", {
            """{"checkInDate":"2027-01-10","checkOutDate":"2027-01-12","bookingDetails":[{"roomId":21}]}"""
        }) { _, _ -> }
        val (activity, navController) = open(null)
        click(activity, R.id.hotel_my_vouchers, "the bookings button")
        waitUntil("the bookings page") { navController.currentDestination?.id == R.id.hotelPurchaseHistoryFragment }
        // The user's booking is expected to show as a row titled Homa; only the rows currently
        // attached are scanned.
        waitUntil("the user's booking") {
            val list = activity.findViewById<RecyclerView>(R.id.domestic_purchases_rv)
            (0 until (list?.childCount ?: 0)).any { list!!.getChildAt(it).findViewById<TextView>(R.id.item_hotel_reserve_title)?.text == "Homa" }
        }
    }
}
