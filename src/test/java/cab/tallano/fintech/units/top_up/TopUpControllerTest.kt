package cab.tallano.fintech.units.top_up

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import adapter.PaymentHeaderAdapter
import apiserver.ApiServer
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.snappuikit.cell.TextCell
import cab.tallano.snappuikit.textfield.SnappTextInputLayout
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import cab.tallano.webview.WebViewActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.settleUntil

/** The wallet's top-up screen over the map, as the main unit's router opens it, on the replacement server. */
@RunWith(RobolectricTestRunner::class)
class TopUpControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer
    private lateinit var controller: ActivityController<AppCompatActivity>
    private lateinit var activity: AppCompatActivity

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // the phone is online
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun openTopUp(args: Bundle? = null) {
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
            .navigate(R.id.action_overTheMapEmptyController_to_topUpController, args)
        settleUntil { activity.findViewById<View>(R.id.topUpButton) != null }
    }

    private fun balance() = activity.findViewById<TextCell>(R.id.currentBalanceTextCell)!!.labelText?.toString()

    @Test
    fun theWalletIsChargedThroughTheBankPageAndTheNewBalanceShows() {
        server.config.setPayments(onlinePay = true, apWallet = false, titles = mapOf("onlinePaymentTitle" to "Bank card", "ixroZoTitle" to "Tallano card"))
        server.payments.setWallet("passenger-1", 120_000)
        openTopUp()
        val wallet = activity.findViewById<IconCell>(R.id.tallanoWalletCell)!!
        settleUntil { wallet.visibility == View.VISIBLE }
        assertEquals("Bank card", wallet.titleText.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ixroZoCell)!!.visibility)
        settleUntil { balance()?.contains("120,000") == true }

        // the wallet is the method chosen first: its button opens the amount sheet
        activity.findViewById<View>(R.id.topUpButton)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()!!
        assertTrue(sheet.isShowing)
        sheet.findViewById<EditText>(R.id.view_amount_selector_amount_to_charge_app_compat_edit_text)!!.setText("200000")
        sheet.findViewById<View>(R.id.confirmButton)!!.performClick()

        // the bank's page opens in the browser; once the passenger pays there and comes back, the balance holds the amount
        var browser: Intent? = null
        settleUntil { shadowOf(activity).peekNextStartedActivity().also { browser = it } != null }
        assertEquals(Intent.ACTION_VIEW, browser!!.action)
        URL(browser!!.dataString).readText()
        controller.pause().resume()
        settleUntil { balance()?.contains("320,000") == true }
        assertEquals(320_000L, server.payments.creditOf("passenger-1"))
        assertTrue(balance()!!.contains("320,000"))
    }

    @Test
    fun anAmountUnderTheMinimumIsNotPaid() {
        server.config.setPayments(onlinePay = true, apWallet = false, titles = emptyMap())
        server.payments.setWallet("passenger-1", 120_000)
        openTopUp()
        settleUntil { activity.findViewById<View>(R.id.tallanoWalletCell)!!.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.topUpButton)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()!!
        sheet.findViewById<EditText>(R.id.view_amount_selector_amount_to_charge_app_compat_edit_text)!!.setText("5000")
        sheet.findViewById<View>(R.id.confirmButton)!!.performClick()
        settleUntil { false }
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        assertEquals(120_000L, server.payments.creditOf("passenger-1"))
    }

    @Test
    fun withNoWalletOnTheTopUpButtonIsOff() {
        server.config.setPayments(onlinePay = false, apWallet = false, titles = emptyMap())
        openTopUp()
        val noWallet = activity.findViewById<View>(R.id.noActiveWalletTextView)!!
        settleUntil { noWallet.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, noWallet.visibility)
        assertFalse(activity.findViewById<View>(R.id.topUpButton)!!.isEnabled)
    }

    @Test
    fun openedForTheDirectDebitItsPageOpensInTheWebView() {
        server.config.setDirectDebit("https://pay.example/direct-debit", registered = false)
        openTopUp(Bundle().apply { putSerializable("KEY_TOP_UP_OPENING_PLACE", TopUpOpeningPlace.DIRECT_DEBIT_TOPUP) })
        settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val page = shadowOf(app).nextStartedActivity!!
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("https://pay.example/direct-debit", page.getStringExtra("tallano_web_vieW_url"))
    }

    @Test
    fun theToolbarOpensTheWalletsTransactionsNewestFirst() {
        server.config.setPayments(onlinePay = true, apWallet = false, titles = emptyMap())
        server.account.addCreditTransaction("passenger-1", "ref-1", creditor = 200_000.0, debtor = 0.0, type = 3)
        server.account.addCreditTransaction("passenger-1", "ref-2", creditor = 0.0, debtor = 45_000.0, type = 1)
        openTopUp()
        // The header's payment list is diffed off the main thread; its result lands before the page is left.
        settleUntil { (activity.findViewById<RecyclerView>(R.id.headerRecyclerView)?.adapter as? PaymentHeaderAdapter)?.currentList?.isNotEmpty() == true }
        activity.findViewById<TallanoToolbar>(R.id.toolbar)!!.getEndIconButton()!!.performClick()
        settleUntil { (activity.findViewById<RecyclerView>(R.id.viewCreditRv)?.childCount ?: 0) == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.viewCreditRv)!!
        val rows = (0..1).map { (list.getChildAt(it) as IconCell).titleText.toString() }
        assertTrue(rows.toString(), rows[0].contains("45,000") && rows[1].contains("200,000"))
    }

    @Test
    fun aTallanoCardsCodeAddsItsCreditOnce() {
        server.config.setPayments(onlinePay = true, apWallet = false, titles = emptyMap())
        server.payments.setWallet("passenger-1", 120_000)
        server.payments.issueCard("CARD-77", 50_000)
        openTopUp()
        val card = activity.findViewById<View>(R.id.ixroZoCell)!!
        settleUntil { card.visibility == View.VISIBLE }
        settleUntil { balance()?.contains("120,000") == true }
        card.performClick()
        settleUntil { activity.findViewById<View>(R.id.applyCard) != null }
        val code = activity.findViewById<SnappTextInputLayout>(R.id.cardInput)!!
        code.editText!!.setText("CARD-77")
        activity.findViewById<View>(R.id.applyCard)!!.performClick()
        settleUntil { server.payments.creditOf("passenger-1") == 170_000L }
        assertEquals(170_000L, server.payments.creditOf("passenger-1"))

        // the same code again is refused by the server's code 1003 as invalid, and the wallet keeps its credit
        activity.findViewById<View>(R.id.applyCard)!!.performClick()
        settleUntil { code.error != null }
        assertEquals(activity.getString(R.string.payment_voucher_invalid), code.error.toString())
        assertEquals(170_000L, server.payments.creditOf("passenger-1"))
    }
}
