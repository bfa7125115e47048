/*
 * Tests tipping a finished ride from its ride-history details, on one in-process server shared by
 * every test of the class. Each setup adds a new passenger, turns on the tip switch, gives the
 * device an active Wi-Fi network with internet, plays one ride on the server from request to
 * finish, refreshes the config and hosts the over-the-map navigation graph; enterTip then
 * navigates to the tip screen and types an amount. The tests cover paying from the wallet, topping
 * up a short wallet through the bank page, refusing a tip over half the fare, and a server refusal
 * shown on screen.
 */
package tipping

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import java.net.URL
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.settleUntil

/** A finished ride's tip, from its details in the ride history, on the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TippingControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    companion object {
        // started before the application, which builds its network client as it is created
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        // a passenger for each test, each with one finished ride (the server is shared)
        private var passengers = 0
    }

    /**
     * Each test instance raises the shared counter, so tests get passenger-1, passenger-2 and so
     * on, and the shared server keeps their rides apart.
     */
    private val passenger = "passenger-${++passengers}"

    private val app = BaseApplication.get()
    private lateinit var activity: AppCompatActivity
    private lateinit var rideId: String

    @Before
    fun finishARide() {
        // The phone number ends in the counter: the first test's is 09121234561.
        server.config.addPassenger(passenger, "0912123456$passengers", "Sara Ahmadi")
        server.config.setSwitch("isTipPaymentEnabled", true)
        app.accountHelper().createAccount("Sara Ahmadi", passenger, "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // The shadow ConnectivityManager is set to report Wi-Fi transport with internet capability
        // for the active network.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        server.rides.addServiceType(1, "Cab", 1, "Eco", 50_000, 10_000)
        val ride = """{"service_type":1,"points":[{"lat":35.70,"lng":51.40,"formatted_address":"Azadi Square"},""" +
            """{"lat":35.75,"lng":51.45,"formatted_address":"Tajrish"}]}"""
        server.rides.route("POST", "/v2/passenger/ride", passenger, { ride }) { _, _ -> }
        // The ride is accepted, the driver arrives, the passenger boards and the ride finishes, in
        // that order, so it ends up among the passenger's past rides.
        server.rides.acceptRide(passenger, "Reza Karimi", "09120000000", "11A111-22")
        server.rides.driverArrived(passenger)
        server.rides.passengerBoarded(passenger)
        server.rides.finishRide(passenger)
        // The last past ride's human_readable_id is the id the details screen is opened with.
        rideId = server.rides.pastRides(passenger).last()["human_readable_id"].asString
        // blockingFirst waits for the config fetch, so the tip switch is in effect before any
        // screen opens.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
    }

    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    /** The ride's details offer the tip; its screen lists the wallet, and [amount] is typed: the pay button. */
    private fun enterTip(amount: String): View {
        overTheMap().navigate(R.id.action_overTheMapEmptyController_to_rideHistoryController)
        settleUntil { overTheMap().currentDestination?.id == R.id.rideHistoryController }
        overTheMap().navigate(R.id.action_rideHistoryController_to_rideHistoryDetailsController, Bundle().apply {
            putString("Key Ride History Details Info", rideId)
            putBoolean("Key Ride History Details Is Last Ride", true)
        })
        val tipCell = { activity.findViewById<View>(R.id.tipping_view) }
        // The tip cell must be both shown and enabled before it is tapped.
        settleUntil { tipCell()?.isShown == true && tipCell()!!.isEnabled }
        tipCell()!!.performClick()
        val wallets = { activity.findViewById<RecyclerView>(R.id.paymentsRecyclerView) }
        settleUntil { (wallets()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(R.id.tipPaymentController, overTheMap().currentDestination?.id)
        // The tip screen lists exactly one wallet.
        assertEquals(1, wallets()!!.adapter!!.itemCount)
        activity.findViewById<EditText>(R.id.view_amount_selector_amount_to_charge_app_compat_edit_text)!!.setText(amount)
        return activity.findViewById<View>(R.id.payButton)!!
    }

    /**
     * Checks that the pay button is enabled before pressing it.
     */
    private fun tip(amount: String) = enterTip(amount).also { assertTrue(it.isEnabled) }.performClick()

    /**
     * Returns the tip's amount only when the ride's tips_status.status is 2, and null otherwise.
     */
    private fun paidTip() = server.rides.pastRides(passenger).last()["tips_status"].asJsonObject
        .takeIf { it["status"].asInt == 2 }?.get("amount")?.asLong

    @Test
    fun aTipIsPaidFromTheWallet() {
        server.payments.setWallet(passenger, 100_000)
        tip("20000")
        settleUntil { overTheMap().currentDestination?.id == R.id.rideHistoryDetailsController }
        assertEquals(20_000L, paidTip())
        // The wallet drops by the tip: 100,000 - 20,000 = 80,000.
        assertEquals(80_000L, server.payments.creditOf(passenger))
    }

    @Test
    fun aShortWalletIsChargedAtTheBankPageAndTheTipPaid() {
        // The wallet holds 5,000 against a 20,000 tip, so 15,000 is missing.
        server.payments.setWallet(passenger, 5_000)
        tip("20000")
        var browser: Intent? = null
        // The bank page is the next activity the screen starts; its intent is kept for its URL.
        settleUntil { shadowOf(activity).peekNextStartedActivity().also { browser = it } != null }
        // No tip is paid until the bank page is visited.
        assertEquals(null, paidTip())
        // the bank's page takes what the wallet lacks; then the tip is paid from it
        URL(browser!!.dataString).readText()
        assertEquals(20_000L, paidTip())
        assertEquals(0L, server.payments.creditOf(passenger))
    }

    @Test
    fun aTipOverHalfTheFareCannotBePaid() {
        server.payments.setWallet(passenger, 1_000_000)
        val fare = server.rides.pastRides(passenger).last()["final_price"].asLong
        // Half the fare plus 5,000 is over the limit, so the pay button stays disabled; with a
        // fare of 60,000 that is 35,000.
        assertFalse(enterTip((fare / 2 + 5_000).toString()).isEnabled)
        activity.findViewById<EditText>(R.id.view_amount_selector_amount_to_charge_app_compat_edit_text)!!.setText("5000")
        assertTrue(activity.findViewById<View>(R.id.payButton)!!.isEnabled)
    }

    /**
     * True when the view, or any view under it, is a TextView showing exactly this text.
     */
    private fun shows(view: View, text: String): Boolean = (view as? TextView)?.text?.toString() == text ||
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { shows(group.getChildAt(it), text) } } == true

    /** One task at a time until [text] shows: a pass of time would run the snackbar's whole timer through. */
    private fun showsOnce(text: String): Boolean {
        // Up to 400 rounds: a pending main-looper task runs one at a time, otherwise a 20 ms real
        // sleep gives background threads time.
        repeat(400) {
            if (shows(activity.window.decorView, text)) return true
            val looper = shadowOf(Looper.getMainLooper())
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        }
        return false
    }

    @Test
    fun aTipTheServerRefusesShowsItsReason() {
        server.payments.setWallet(passenger, 100_000)
        val pay = enterTip("20000")
        // tipped meanwhile (from another device): the server refuses a second tip with its reason
        server.rides.pastRides(passenger).last()["tips_status"].asJsonObject.addProperty("status", 2)
        pay.performClick()
        assertTrue(showsOnce("No ride to tip"))
        assertEquals(R.id.tipPaymentController, overTheMap().currentDestination?.id)
        // After the refusal the screen stays on the tip page and the wallet keeps its 100,000.
        assertEquals(100_000L, server.payments.creditOf(passenger))
    }
}
