/*
 * Runs the in-ride payment page against the replacement ApiServer. Before each test, requestARide
 * signs in, sets a priced service type, requests a ride between two points and marks the phone as
 * online. openThePayment builds a bare themed activity that holds the over-the-map navigation
 * host, navigates to the payment page and waits until its list has the expected rows. Each test
 * first seeds wallets, config switches or debts on the server. It then taps through the page and
 * checks the server's record of the ride's payment and the wallet's credit.
 */
package cab.tallano.fintech.units.in_ride_payment

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.ride2.RideInfoManager
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.cell.TextCell
import cab.tallano.webview.WebViewActivity
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import result.NetworkResult
import testing.settleUntil

/** The in-ride payment over the map, as the ride footer's router opens it, on the replacement server, with the phone online. */
@RunWith(RobolectricTestRunner::class)
class CydeNixControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun requestARide() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Service type 1 is priced at 20,000 base plus 5,000 per kilometre; the tests read the
        // resulting fare from the server rather than computing it.
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        val rides = app.rideInfoManager() as RideInfoManager
        rides.rideLocations.originLatLng = TallanoLatLng(35.7219, 51.3347)
        rides.rideLocations.destinationLatLng = TallanoLatLng(35.7575, 51.4100)
        rides.serviceType = 1
        // the ride requested, as the booking's presenter hands its answer on
        rides.onRideRequestSucceed((runBlocking { rides.requestRide() } as NetworkResult.Success).data)
        // the phone is online
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Only the internet capability is set, with no transport type.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** The in-ride payment opened over the map once the ride's [rows] methods are listed. */
    private fun openThePayment(rows: Int): RecyclerView {
        // The theme is set on the activity before setup, so the page's views inflate with
        // Theme_Passenger.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.also { it.get().setTheme(R.style.Theme_Passenger) }.setup().get()
        // The content gets the id by which the navigation host is added and later looked up.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        // commitNow adds the host at once, so its nav controller already exists when it is looked
        // up below.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
            .navigate(R.id.action_overTheMapEmptyController_to_cydeNixController)
        // Waits until at least rows methods are listed, as fetched from the server.
        settleUntil { (activity.findViewById<RecyclerView>(R.id.paymentsRecyclerView)?.childCount ?: 0) >= rows }
        return activity.findViewById(R.id.paymentsRecyclerView)!!
    }

    @Test
    fun theRideIsPaidFromTheWalletChosenOnTheScreen() {
        // the AP wallet is the passenger's default, and holds too little
        server.payments.setWallet("passenger-1", 200_000, apCredit = 10_000, defaultWallet = 2, apRegistration = 1)
        val payments = openThePayment(rows = 3)
        // cash, the wallet and the AP wallet
        assertEquals(3, payments.childCount)
        // Row 1 is the wallet, which holds 200,000.
        payments.getChildAt(1).performClick()
        val pay = activity.findViewById<View>(R.id.topUpButton)!!
        settleUntil { pay.isShown }
        assertTrue("the chosen wallet offers to pay", pay.isShown)
        pay.performClick()
        // Waits until the server has recorded a payment for the ride.
        settleUntil { server.rides.rides.getValue("passenger-1").payment != null }
        assertEquals(4, server.rides.rides.getValue("passenger-1").payment?.first)
        // The fare is taken from the 200,000 wallet, so the credit left is 200,000 minus the
        // server's fare.
        assertEquals(200_000 - server.rides.fare("passenger-1")!!, server.payments.creditOf("passenger-1"))
    }

    @Test
    fun aWalletShortOfTheFareIsChargedAtTheBankAndPaysTheRide() {
        server.payments.setWallet("passenger-1", 5_000)
        // Two rows are listed here, against three when the AP wallet is set up.
        assertEquals(2, openThePayment(rows = 2).childCount)
        activity.findViewById<View>(R.id.topUpButton)!!.performClick()
        // Idles the main looper so the amount sheet is shown before its confirm button is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        // the amount sheet asks for what the wallet lacks; confirmed, the bank's page opens
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.confirmButton)!!.performClick()
        settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // Loads the bank's page from the server the way a browser would; the checks after it
        // expect this load to settle the ride's payment.
        URL(shadowOf(activity).nextStartedActivity!!.dataString).readText()
        assertEquals(4, server.rides.rides.getValue("passenger-1").payment?.first)
        // charged what it lacked: the fare taken, nothing left
        assertEquals(0L, server.payments.creditOf("passenger-1"))
    }

    @Test
    fun anUnauthorizedDirectDebitOpensItsPageFromTheBanner() {
        // Direct debit is configured with its page address and marked as not registered, which is
        // the case where the test expects the banner.
        server.config.setDirectDebit("https://pay.example/direct-debit", registered = false)
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        // The passenger is registered and the config fetched before the page opens, so the page
        // sees the direct-debit setting.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        server.payments.setWallet("passenger-1", 200_000)
        openThePayment(rows = 2)
        settleUntil { activity.findViewById<View>(R.id.banner_action_btn) != null }
        activity.findViewById<View>(R.id.banner_action_btn)!!.performClick()
        // The page is started from the application context, so its intent is read off the
        // application's shadow.
        settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val page = shadowOf(app).nextStartedActivity!!
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The address travels in the extra keyed "tallano_web_vieW_url".
        assertEquals("https://pay.example/direct-debit", page.getStringExtra("tallano_web_vieW_url"))
    }

    @Test
    fun theDebtsDetailsListTheUnpaidRidesInTheTotalDebtsSheet() {
        // The debt settlement switch is turned on, and the config is fetched before the page
        // opens.
        server.config.setSwitch("isGallaRoDebtSettlementEnabled", true)
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        server.payments.setWallet("passenger-1", 200_000)
        server.payments.addUnpaidRide("passenger-1", "ride-7", "Ride to Tajrish", "Left unpaid", 30_000)
        server.payments.addUnpaidRide("passenger-1", "ride-9", "Ride to Vanak", "Left unpaid", 15_000)
        openThePayment(rows = 2)
        settleUntil { activity.findViewById<View>(R.id.debtDetails)?.isShown == true }
        activity.findViewById<View>(R.id.debtDetails)!!.performClick()
        // A function rather than a value, so each call looks up the latest dialog's list afresh
        // while settleUntil waits for it.
        val list = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.totalDebtsRecyclerView) }
        settleUntil { (list()?.childCount ?: 0) == 2 }
        val rows = (0..1).map { list()!!.getChildAt(it).findViewById<TextCell>(R.id.debt)!! }
        assertEquals(listOf("Ride to Tajrish", "Ride to Vanak"), rows.map { it.labelText.toString() })
        // The first row's title carries the 30,000 amount; the title is also used as the
        // assertion's message.
        assertTrue(rows[0].titleText.toString(), rows[0].titleText.toString().contains("30,000"))
        // the last ride's row draws no divider under the list
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.dividerVisibility })
    }
}
