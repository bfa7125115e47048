package cab.tallano.fintech.units.top_up

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import adapter.PaymentHeaderAdapter
import apiserver.ApiServer
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.snappuikit.cell.TextCell
import cab.tallano.snappuikit.textfield.SnappTextInputLayout
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import cab.tallano.superapp.app.SuperAppActivity
import cab.tallano.webview.WebViewActivity
import fn.OnboardingPreferencesImpl
import java.net.URL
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.settleTheTopUp
import testing.settleUntil

/** The wallet's top-up screen over the ride screen's map, as its side menu and its links open it, on the replacement server. */
@RunWith(RobolectricTestRunner::class)
class TopUpControllerTest {

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer
    private val controllers = mutableListOf<ActivityController<*>>()
    private lateinit var controller: ActivityController<out AppCompatActivity>
    private lateinit var activity: AppCompatActivity

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // the phone is online
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        // and lets the app know where it is, as the ride screen asks
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopServer() {
        settleTheTopUp()
        controllers.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    private fun fragments(): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    /** The ride screen from its link, as the splash sends the signed-in passenger there, with the config the splash fetched. */
    private fun openTheRideScreen(intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)) {
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        controller = Robolectric.buildActivity(RootActivity::class.java, intent).also { controllers += it }
        activity = controller.setup().get()
    }

    /** The side menu's payment row opens the top-up over the map. */
    private fun openTopUp() {
        openTheRideScreen()
        settleUntil { activity.findViewById<View>(R.id.view_main_header_drawer_button)?.isShown == true }
        activity.findViewById<View>(R.id.view_main_header_drawer_button)!!.performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.side_menu_recycler) }
        val payment = activity.getString(R.string.cab_side_menu_payment_method)
        val row = { list()?.let { menu -> (0 until menu.childCount).map { menu.getChildAt(it) }.firstOrNull { (it as? IconCell)?.titleText?.toString() == payment } } }
        settleUntil { row() != null }
        row()!!.performClick()
        settleUntil { activity.findViewById<View>(R.id.topUpButton) != null }
        assertEquals(R.id.topUpController, fragments().filterIsInstance<MainController>().single().overtheMapNavigationController?.currentDestination?.id)
    }

    /** A text as shown on the ride screen, its Persian digits read as Latin ones. */
    private fun latin(text: CharSequence?) = text?.map { if (it in '۰'..'۹') '0' + (it - '۰') else it }?.joinToString("")

    /** The super-app's home, its onboarding seen, with the config the splash fetched: the menu's wallet row opens the top-up. */
    private fun openTopUpFromTheSuperApp() {
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        runBlocking { OnboardingPreferencesImpl(app.homePagerPreferences()).seenOnboarding() }
        controller = Robolectric.buildActivity(SuperAppActivity::class.java).also { controllers += it }
        activity = controller.setup().get()
        settleUntil { activity.findViewById<View>(R.id.ic_menu) != null }
        activity.findViewById<View>(R.id.ic_menu)!!.performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_superapp_side_menu) }
        val wallet = activity.getString(R.string.super_app_profile_menu_wallet)
        val row = { list()?.let { menu -> (0 until menu.childCount).map { menu.getChildAt(it) }.firstOrNull { (it as? IconCell)?.titleText?.toString() == wallet } } }
        settleUntil { row() != null }
        row()!!.performClick()
        settleUntil { activity.findViewById<View>(R.id.topUpButton) != null }
    }

    private fun balance() = latin(activity.findViewById<TextCell>(R.id.currentBalanceTextCell)!!.labelText)

    @Test
    fun theWalletIsChargedThroughTheBankPageAndTheNewBalanceShows() {
        server.config.setPayments(onlinePay = true, apWallet = false, titles = mapOf("onlinePaymentTitle" to "Bank card", "ixroZoTitle" to "Tallano card"))
        server.payments.setWallet("passenger-1", 120_000)
        openTopUp()
        val wallet = activity.findViewById<IconCell>(R.id.tallanoWalletCell)!!
        // once the wallets come the loading gives way to them
        settleUntil { wallet.isShown }
        assertFalse(activity.findViewById<View>(R.id.loadingView)!!.isShown)
        assertTrue(activity.findViewById<View>(R.id.topUpButton)!!.isShown)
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
        // the sheet, titled by the wallet, closes as the bank's page opens
        assertEquals("Bank card", sheet.findViewById<TextView>(R.id.dialog_title_tv)!!.text.toString())
        assertFalse(sheet.isShowing)
        URL(browser!!.dataString).readText()
        controller.pause().resume()
        settleUntil { balance()?.contains("320,000") == true }
        assertEquals(320_000L, server.payments.creditOf("passenger-1"))
        assertTrue(balance()!!.contains("320,000"))
    }

    @Test
    fun theSuperAppMenusWalletRowOpensTheTopUpWithTheBalance() {
        server.config.setPayments(onlinePay = true, apWallet = false, titles = mapOf("onlinePaymentTitle" to "Bank card"))
        server.payments.setWallet("passenger-1", 120_000)
        openTopUpFromTheSuperApp()
        val wallet = activity.findViewById<IconCell>(R.id.tallanoWalletCell)!!
        settleUntil { wallet.isShown && balance()?.contains("120,000") == true }
        assertEquals("Bank card", wallet.titleText.toString())
        assertTrue(balance()!!.contains("120,000"))
        // the balance is titled with the wallet's name
        assertTrue(activity.findViewById<TextCell>(R.id.currentBalanceTextCell)!!.findViewById<TextView>(R.id.title_tv)!!.text.contains("Bank card"))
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
        // the ride's direct-debit link, taken by the app's link handler, opens the ride screen, whose main unit opens the top-up for it
        val front = Robolectric.buildActivity(AppCompatActivity::class.java).also { controllers += it }.setup().get()
        assertTrue(app.deepLinkHandler().handleDeepLink(Uri.parse("examplecab://open/main/directDebit"), front))
        openTheRideScreen(shadowOf(front).nextStartedActivity)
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
        val rows = (0..1).map { latin((list.getChildAt(it) as IconCell).titleText)!! }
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
        // The header's payment list is diffed off the main thread; its result lands before the page is left.
        settleUntil { (activity.findViewById<RecyclerView>(R.id.headerRecyclerView)?.adapter as? PaymentHeaderAdapter)?.currentList?.isNotEmpty() == true }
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
