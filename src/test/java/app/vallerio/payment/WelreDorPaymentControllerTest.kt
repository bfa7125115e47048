/*
 * Drives the pro-order payment screen through the super-app navigation graph against an ApiServer.
 * A passenger account is signed in, and the shadow ConnectivityManager reports Wi-Fi with
 * internet. Each test sets the passenger's wallet balance on the server and opens the screen by
 * deep link through openProPayment. It then either pays from the wallet after a confirmation sheet
 * or opens the bank page link, and checks the server's paid flag and remaining credit. The third
 * test binds one wallet row twice to check that a failed state does not stay on it. The class runs
 * with a 2000dp screen height.
 */
package app.vallerio.payment

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.payment.cell.PaymentMethodViewHolder
import cab.snapp.fintech.data.models.tipping.PaymentStatus
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import java.net.URL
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import payment.list.PaymentMethodAdapter
import testing.settleUntil

/** A pro order paid on its payment screen, opened by the super-app's pro payment link, on the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WelreDorPaymentControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity
    private lateinit var navigation: NavController

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        // getOrThrow makes setup fail at once if the account cannot be created.
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // The network-state permission is granted and the active network is given Wi-Fi transport
        // and internet capability, so the app's connectivity checks see a usable network.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // A 50,000 pro order for this passenger. The deep link below carries the same id and
        // price.
        server.payments.addProOrder("passenger-1", "order-7", 50_000)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** The super-app's graph takes the pro payment link for order-7; the screen shows the wallets' rows. */
    private fun openProPayment(): RecyclerView {
        // The config is fetched, blocking, before the screen opens, so the graph and screen start
        // from the server's config.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set on the activity before setup creates it, so its views inflate under the
        // app theme.
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // The container gets the id that the NavHostFragment is added to and that
        // findNavController is later called on.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.super_app_navigation))
            .commitNow()
        navigation = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        navigation.navigate(Uri.parse("exampleapp://open/services/pro_payment_finance?order_id=order-7&order_price=50000"))
        val wallets = { activity.findViewById<RecyclerView>(R.id.paymentsRecyclerView) }
        // findViewById gives null until the screen exists, so the wait treats a missing list as
        // zero rows and stops at the first row.
        settleUntil { (wallets()?.childCount ?: 0) > 0 }
        assertEquals(R.id.welreDorPayment, navigation.currentDestination?.id)
        return wallets()!!
    }

    /**
     * Reads the label of the TextCell with this id. It throws if the cell is not on screen.
     */
    private fun label(id: Int) = activity.findViewById<cab.tallano.snappuikit.cell.TextCell>(id)!!.labelText.toString()

    @Test
    fun anOrderIsPaidFromTheWalletAfterItsConfirmation() {
        server.payments.setWallet("passenger-1", 80_000)
        // the AP wallet, not registered, is not offered
        assertEquals(1, openProPayment().adapter!!.itemCount)
        // An 80,000 wallet against the 50,000 order leaves nothing to pay, which the amount cell
        // shows starting with 0.
        assertTrue(label(R.id.currentBalanceTextCell).contains("80,000"))
        assertTrue(label(R.id.amountToPayTextCell).startsWith("0 "))

        // the wallet holds the price: the payment is confirmed on a sheet first
        activity.findViewById<View>(R.id.topUpButton)!!.performClick()
        // The latest dialog is the sheet the click just showed. The order stays unpaid until the
        // sheet is confirmed.
        val sheet = ShadowDialog.getLatestDialog()!!
        assertFalse(server.payments.isProOrderPaid("passenger-1", "order-7"))
        // The pay button is picked by its text from the sheet's two buttons, so the test does not
        // depend on which one carries it.
        listOf(R.id.dialog_button_first, R.id.dialog_button_second).map { sheet.findViewById<TextView>(it) }
            .first { it?.text == activity.getString(R.string.payment_pay) }!!.performClick()
        val title = { activity.findViewById<TextView>(R.id.title)?.text?.toString() }
        settleUntil { title() == activity.getString(R.string.tallano_pro_payment_success_title) }
        assertTrue(server.payments.isProOrderPaid("passenger-1", "order-7"))
        // 80,000 minus the 50,000 price leaves 30,000.
        assertEquals(30_000L, server.payments.creditOf("passenger-1"))
        // the payment's result link opens the result page over the payment
        assertEquals(R.id.welreDorPaymentResult, navigation.currentDestination?.id)
    }

    @Test
    fun aShortWalletIsChargedAtTheBankPageAndTheOrderPaid() {
        server.payments.setWallet("passenger-1", 20_000)
        openProPayment()
        // A 20,000 wallet against the 50,000 order leaves 30,000 to pay.
        assertTrue(label(R.id.amountToPayTextCell).contains("30,000"))
        activity.findViewById<View>(R.id.topUpButton)!!.performClick()
        var browser: Intent? = null
        // peekNextStartedActivity leaves the intent in the queue, and the wait stops at the first
        // activity the app starts.
        settleUntil { shadowOf(activity).peekNextStartedActivity().also { browser = it } != null }
        assertFalse(server.payments.isProOrderPaid("passenger-1", "order-7"))
        // Reading the link the app opened completes the payment on the server, as the checks on
        // either side of it show.
        URL(browser!!.dataString).readText()
        assertTrue(server.payments.isProOrderPaid("passenger-1", "order-7"))
        // The credit ends at 0: the 20,000 wallet and the 30,000 paid at the bank page together
        // cover the 50,000 order.
        assertEquals(0L, server.payments.creditOf("passenger-1"))
    }

    @Test
    fun aWalletRowThatShowedAFailedWalletShowsTheNextWalletPlainly() {
        server.payments.setWallet("passenger-1", 80_000)
        val wallets = openProPayment()
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the cast
        // fails if the first row is not on screen.
        val row = wallets.findViewHolderForAdapterPosition(0) as PaymentMethodViewHolder
        val cell = row.binding.paymentCell
        val title = cell.findViewById<TextView>(R.id.title_tv)!!
        // The title's color before any extra bind, used as the plain color.
        val plainColor = title.currentTextColor
        // copy changes only the status, so the failed wallet bound next differs from this one in
        // nothing else.
        val wallet = (wallets.adapter as PaymentMethodAdapter).currentList[0]

        // the row is bound again as a recycled one is: to a failed wallet, then to the wallet
        row.bind(wallet.copy(status = PaymentStatus.PAYMENT_FAILED), true)
        row.bind(wallet, true)
        // After the failed bind, binding the plain wallet must restore the title color and hide
        // the secondary icon again.
        assertEquals(plainColor, title.currentTextColor)
        assertEquals(View.GONE, cell.secondaryIconVisibility)
    }
}
