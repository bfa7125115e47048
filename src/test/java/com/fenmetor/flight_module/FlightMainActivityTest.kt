package com.fenmetor.flight_module

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.snapp.passenger.units.jek.util.VenturesIntentFactory
import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.flight_module.units.flight.book.payment.FlightPaymentInfoFragment
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel
import com.fenmetor.flight_module.units.flight.search.result.detail.FlightDetailFragment
import com.fenmetor.ui.widgets.STEditText
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.host.interaction.auth.TripUser
import com.fenmetor.utils.host.interaction.prefs.TripPreferenceInMemoryImp
import com.google.gson.JsonObject
import com.fenmetor.flight_module.units.flight.search.result.items.FlightHolder
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The flight module as the super-app opens it: FlightMainActivity with the extras that
 * VenturesIntentFactory.createFlightIntent puts, through its splash to the search form, and a search
 * from the form to the results that the flight server sends, on a screen tall enough for the day's
 * four flights.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class FlightMainActivityTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
        FlightInMemoryData.hostToken = null
        FlightInMemoryData.authToken = null
        TripPreferenceInMemoryImp.setTripUser(null)
    }

    private var state: () -> String = { "" }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what (${state()})", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The module as VenturesIntentFactory.createFlightIntent(context, "u1", 7) opens it, through its splash to the search form. */
    private fun openTheSearchForm(): Pair<FlightMainActivity, NavController> {
        // The splash drops a navigation within 300 ms of the last one (its clock is shared by every
        // instance), so a start right after another test's waits that out, as a user's second start does.
        Thread.sleep(300)
        val intent = VenturesIntentFactory.createFlightIntent(ApplicationProvider.getApplicationContext(), "u1", 7)
        val activity = Robolectric.buildActivity(FlightMainActivity::class.java, intent).also { screens += it }.setup().get()
        val navController: NavController =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        state = { "at ${navController.currentDestination?.label ?: navController.currentDestination?.id}, error ${activity.mainViewModel.errorMessage.value}" }

        // The splash fetches the module's token for the host's, then opens the search form.
        waitUntil("the search form") { navController.currentDestination?.id == R.id.flightHomeFragment }
        val form = activity.findViewById<View>(R.id.flight_home_org_dest)!!
        assertTrue(form.isShown)
        assertTrue(activity.findViewById<View>(R.id.flight_home_search_btn)!!.isShown)
        return activity to navController
    }

    /**
     * The module as VenturesIntentFactory.createFlightIntent(context, "u1", 7) opens it, through its splash
     * to the search form; then Tehran to Mashhad in a week searched from the form, up to the results'
     * rows on screen (the day's four flights, as the flight server lists them).
     */
    private fun openAndSearch(): Triple<FlightMainActivity, NavController, RecyclerView> {
        val (activity, navController) = openTheSearchForm()

        // Tehran to Mashhad picked through the form's origin and destination, each from the flight server's airports.
        for ((end, airport) in listOf(R.id.st_origin_destination_origin to "تهران THR", R.id.st_origin_destination_destination to "مشهد MHD")) {
            activity.findViewById<View>(end)!!.performClick()
            waitUntil("the city search") { navController.currentDestination?.id == R.id.citySearchFragment }
            var row: View? = null
            waitUntil("the airport $airport") {
                row = activity.findViewById<RecyclerView>(R.id.city_fragment_result_rcv)?.let { list ->
                    (0 until list.childCount).map { list.getChildAt(it) }
                        .firstOrNull { it.findViewById<TextView>(R.id.item_city_search_city_tv)?.text?.toString() == airport }
                }
                row != null
            }
            row!!.performClick()
            waitUntil("the search form") { navController.currentDestination?.id == R.id.flightHomeFragment }
        }
        assertEquals("تهران", activity.findViewById<TextView>(R.id.st_origin_destination_origin)!!.text.toString())
        assertEquals("مشهد", activity.findViewById<TextView>(R.id.st_origin_destination_destination)!!.text.toString())
        // The departure in a week, as the calendar sets it on the graph's values.
        val values = ViewModelProvider(navController.getViewModelStoreOwner(R.id.flight_main_nav), activity.viewModelProvider)
            .get(FlightSearchValuesViewModel::class.java)
        values.setDepartureDate(DateTime.now().plusDays(7).withTimeAtStartOfDay())
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.flight_home_search_btn)!!.performClick()
        waitUntil("the results") { navController.currentDestination?.id == R.id.flightSearchResultFragment }
        // The list shows once the search has loaded: the day's flights' rows on screen.
        var found: RecyclerView? = null
        waitUntil("the day's flights on screen") {
            found = activity.findViewById(R.id.flight_result_recycler)
            found?.run { isShown && (0 until childCount).count { getChildViewHolder(getChildAt(it)) is FlightHolder } == 4 } == true
        }
        return Triple(activity, navController, found!!)
    }

    private fun RecyclerView.flightRows() =
        (0 until childCount).map { getChildAt(it) }.filter { getChildViewHolder(it) is FlightHolder }

    @Test
    fun theModuleOpensOnItsSearchFormAndASearchShowsTheDaysFlights() {
        val (activity, _, list) = openAndSearch()
        val rows = list.flightRows()
        assertTrue(rows.all { it.isShown && it.height > 0 })
        // The route in the header, no departure chosen yet, the airline's name and the fare on each row.
        assertEquals("تهران - مشهد", activity.findViewById<TextView>(R.id.text_search_title_small)!!.text.toString())
        assertFalse(activity.findViewById<View>(R.id.flight_result_outbound_price)!!.isShown)
        assertEquals("Airline کیش ایر", rows.first().findViewById<TextView>(R.id.item_flight_airline_title)!!.text.toString())
        assertEquals(TextUtils.rialToToman(1_250_000), rows.first().findViewById<TextView>(R.id.item_flight_original_price)!!.text.toString())
        val flights = rows.map { (list.getChildViewHolder(it) as FlightHolder).binding.flightViewModel!!.flight }
        assertEquals(listOf("Y9 7014", "EP 7031", "W5 1061", "IR451"), flights.map { it.flightNumber })
        assertTrue(flights.all { it.origin.iataCode == "THR" && it.destination.iataCode == "MHD" })
        assertEquals("flight-search", server.flights.events.last()["eventName"].asString)
    }

    @Test
    fun aRoundTripWithOnlyItsDepartureChosenShowsTheDepartureDateOnTheForm() {
        val (activity, navController) = openTheSearchForm()
        activity.findViewById<View>(R.id.flight_home_two_way_radio)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The calendar's accept with only a departure picked in its range.
        val values = ViewModelProvider(navController.getViewModelStoreOwner(R.id.flight_main_nav), activity.viewModelProvider)
            .get(FlightSearchValuesViewModel::class.java)
        values.setRange(DateTime(2027, 1, 10, 0, 0), null)
        shadowOf(Looper.getMainLooper()).idle()

        val dateField = activity.findViewById<View>(R.id.flight_home_date_selector)!!
        assertEquals("۲۰ دی", dateField.findViewById<TextView>(R.id.text_st_chosen)!!.text.toString())
    }

    /** The contact details page after a flight's choice: the phone and email typed and confirmed, up to the passengers list. */
    private fun typeTheContactDetails(activity: FlightMainActivity, navController: NavController) {
        waitUntil("the contact details") { navController.currentDestination?.id == R.id.flightUserBaseInfoFragment }
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<STEditText>(R.id.user_base_info_phone)!!.editText.setText("09121234567")
        activity.findViewById<STEditText>(R.id.user_base_info_email)!!.editText.setText("ali@example.com")
        activity.findViewById<View>(R.id.btn_submit)!!.performClick()
        waitUntil("the passengers list") { navController.currentDestination?.id == R.id.passengersListFragment }
    }

    /**
     * A new customer's first passenger: after the chosen flight's contact details, the passengers list's
     * "Add passenger" opens the editor, whose saved passenger the flight server keeps and the list shows.
     */
    @Test
    fun aPassengerAddedFromThePassengersListIsSavedAndListed() {
        val (activity, navController, list) = openAndSearch()
        list.flightRows().first().performClick()
        waitUntil("the flight's details") { navController.currentDestination?.id == R.id.flightDetailFragment }
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.let { (it.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager }
            .fragments.filterIsInstance<FlightDetailFragment>().single().binding.flightDetailOk.performClick()
        typeTheContactDetails(activity, navController)

        var add: View? = null
        waitUntil("the add-passenger button") { add = activity.findViewById(R.id.passenger_list_add_passenger); add?.isShown == true }
        add!!.performClick()
        waitUntil("the passenger editor") { navController.currentDestination?.id == R.id.passengerEditorFragment }
        var save: View? = null
        waitUntil("the Iranian passenger's form") { save = activity.findViewById(R.id.iranian_passenger_save); save?.isShown == true }
        mapOf(
            R.id.iranian_passenger_first_name_fa to "سارا", R.id.iranian_passenger_last_name_fa to "احمدی",
            R.id.iranian_passenger_first_name to "Sara", R.id.iranian_passenger_last_name to "Ahmadi",
            R.id.iranian_passenger_national_code to "0012345678", R.id.iranian_passenger_birth_date to "1990-02-01"
        ).forEach { (id, text) -> activity.findViewById<STEditText>(id)!!.editText.setText(text) }
        save!!.performClick()

        waitUntil("the passengers list again") { navController.currentDestination?.id == R.id.passengersListFragment }
        var passengers: RecyclerView? = null
        waitUntil("the new passenger's row") {
            passengers = activity.findViewById(R.id.passengers_recycler)
            passengers?.run { isShown && childCount == 1 } == true
        }
        assertEquals(listOf("Sara" to "ADL"), server.flights.passengersOf("flight-u1").map { it["firstName"].asString to it["passengerType"].asString })
    }

    /**
     * A booking to its result: a flight of the results chosen in its detail sheet, the contact details,
     * one of the customer's saved passengers, and the payment screen, where the flight server has held
     * the seat under an unpaid invoice and the gateways it takes are listed; paying opens the bank's page,
     * which takes the payment and sends the browser on to the booking's return link, which the manifest
     * gives the module: it opens on the after-payment page with the ticket issued, and the menu's purchases
     * list the ticket bought with the user's number, its state in the after-payment page's words.
     */
    @Test
    fun aChosenFlightIsBookedForASavedPassengerAndPaidAtTheBank() {
        server.flights.addPassenger("flight-u1", JsonObject().apply {
            addProperty("id", 1); addProperty("passengerType", "ADL")
            addProperty("firstName", "Ali"); addProperty("lastName", "Rezaei")
            addProperty("farsiFirstName", "علی"); addProperty("farsiLastName", "رضایی")
            addProperty("title", "MR"); addProperty("documentType", "NATIONAL_CODE")
            addProperty("documentNumber", "0012345678"); addProperty("birthDate", "1990-02-01")
        })
        val (activity, navController, list) = openAndSearch()
        val hostFragments = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager

        // The cheapest flight's row opens its detail sheet; its button chooses the flight.
        list.flightRows().first().performClick()
        waitUntil("the flight's details") { navController.currentDestination?.id == R.id.flightDetailFragment }
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = hostFragments.fragments.filterIsInstance<FlightDetailFragment>().single()
        assertEquals("Y9 7014", sheet.viewModel.flight.value!!.flightNumber)
        // The fare of each passenger type, in toman.
        assertEquals(listOf(1_250_000, 1_250_000, 125_000).map { TextUtils.rialToToman(it) + " Toman" },
            listOf(sheet.binding.flightDetailAdultTitle, sheet.binding.flightDetailAdultChild, sheet.binding.flightDetailAdultInfant)
                .map { (it.getChildAt(2) as TextView).text.toString() })
        // Its cancellation rules, each with the share of the fare kept, shown once their section is opened.
        sheet.binding.flightDetailCancelExpandCloseIcon.performClick()
        val rules = sheet.binding.flightDetailRefundPolicyItems
        waitUntil("the cancellation rules") { rules.childCount == 5 }
        assertEquals(listOf("30%", "40%", "50%", "60%", "80%"), (0 until 5).map {
            rules.getChildAt(it).findViewById<android.widget.TextView>(R.id.item_refund_policy_percent_tv)!!.text.toString()
        })
        sheet.binding.flightDetailOk.performClick()
        typeTheContactDetails(activity, navController)

        // The saved passenger's row, ticked, and the list confirmed.
        var passengers: RecyclerView? = null
        waitUntil("the saved passenger's row") {
            passengers = activity.findViewById(R.id.passengers_recycler)
            passengers?.run { isShown && childCount == 1 } == true
        }
        passengers!!.getChildAt(0).performClick()
        activity.findViewById<View>(R.id.passengers_list_ok)!!.performClick()
        waitUntil("the chosen passengers") { navController.currentDestination?.id == R.id.passengerSelectorFragment }
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.passengers_info_confirm)!!.performClick()

        // The payment screen: the booking held for the passenger, and the active gateways to pay through.
        waitUntil("the payment screen") { navController.currentDestination?.id == R.id.paymentInfoFragment }
        var gateways: RecyclerView? = null
        waitUntil("the gateways on screen") {
            gateways = activity.findViewById(R.id.payment_type_recycler)
            gateways?.run { isShown && childCount == 2 } == true
        }
        // The booking held: its total on screen once the server has confirmed it.
        val sum = activity.findViewById<android.widget.TextView>(R.id.payment_sum_price)!!
        waitUntil("the booking's total") { sum.text.toString() == TextUtils.rialToToman(1_250_000) }
        val booking = server.flights.bookings.values.single()
        assertEquals("Y9 7014", booking["outboundSolution"].asJsonObject["flightNumber"].asString)
        assertEquals(1, booking["adultCount"].asInt)
        assertEquals(1_250_000, booking["totalAmount"].asInt)
        assertEquals("09121234567", booking["mobile"].asString)
        val names = (0 until gateways!!.childCount).map {
            gateways!!.getChildAt(it).findViewById<android.widget.TextView>(R.id.item_payment_subtitle)!!.text.toString()
        }
        assertEquals(listOf("درگاه ملت", "درگاه سامان"), names)

        // Paying through the default gateway opens the bank's page for the booking's invoice, and the module closes.
        val payment = hostFragments.fragments.filterIsInstance<FlightPaymentInfoFragment>().single()
        assertEquals("mellat", payment.viewModel.selectedGateway?.enName)
        activity.findViewById<View>(R.id.hotel_payment_confirm_btn)!!.performClick()
        var opened: Intent? = null
        waitUntil("the bank's page") { opened = shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertTrue(opened!!.data.toString().endsWith("/gateways/mellat/pay?invoiceId=${booking["invoiceId"].asString}"))
        assertTrue(activity.isFinishing)

        // The bank's page takes the payment and sends the browser on to the booking's return link.
        val bank = (java.net.URL(opened!!.dataString).openConnection() as java.net.HttpURLConnection).apply { instanceFollowRedirects = false }
        assertEquals(302, bank.responseCode)
        val link = android.net.Uri.parse(bank.getHeaderField("Location"))
        assertEquals("https://links.flights.example/flights/bookings/${server.flights.hashedTrackingCode("FL5001")}/payment-success", link.toString())
        // The link opens the module by the manifest, as the browser hands it to the app, on the booking's result.
        val back = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        val info = ApplicationProvider.getApplicationContext<android.app.Application>().packageManager.resolveActivity(back, 0)!!.activityInfo
        assertEquals(FlightMainActivity::class.java.name, info.name)
        Thread.sleep(300)
        val result = Robolectric.buildActivity(FlightMainActivity::class.java, back).also { screens += it }.setup().get()
        val resultNav = (result.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        waitUntil("the after-payment page") { resultNav.currentDestination?.id == R.id.afterPaymentFragment }
        val title = result.findViewById<TextView>(R.id.after_p_title)!!
        waitUntil("the ticket issued") { title.text.toString() == "Your ticket is issued" }
        assertEquals("Tracking code: FL5001", result.findViewById<TextView>(R.id.after_p_tracking_code)!!.text.toString())
        assertTrue(result.findViewById<TextView>(R.id.after_p_flight)!!.text.startsWith("Airline کیش ایر"))

        TripPreferenceInMemoryImp.setTripUser(TripUser("Sara", "Ahmadi", "sara", "09121234567", null, "u1"))
        // Back on the flights (the splash, which drops a navigation within 300 ms of the last, hands on to the home),
        // the menu's purchases list the ticket bought with the user's number.
        Thread.sleep(300)
        result.findViewById<View>(R.id.after_p_home)!!.performClick()
        waitUntil("the search form") { resultNav.currentDestination?.id == R.id.flightHomeFragment }
        result.findViewById<View>(R.id.flight_home_menu)!!.performClick()
        var purchases: View? = null
        waitUntil("the menu's purchases") {
            purchases = result.findViewById<RecyclerView>(R.id.flight_menu_recycler)?.let { menu -> (0 until menu.childCount).map { menu.getChildAt(it) } }
                ?.firstOrNull { it.findViewById<TextView>(R.id.flight_menu_item_title_tv)?.text?.toString() == result.getString(R.string.flight_menu_purchases) }
            purchases != null
        }
        purchases!!.performClick()
        waitUntil("the ticket's row") { result.findViewById<TextView>(R.id.item_domestic_purchase_tracking_code)?.text?.toString() == "FL5001" }
        assertEquals("Your ticket is issued", result.findViewById<TextView>(R.id.item_domestic_purchase_status)!!.text.toString())
    }
}
