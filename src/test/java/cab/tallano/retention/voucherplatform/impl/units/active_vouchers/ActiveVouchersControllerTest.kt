/*
 * Opens the ride screen from a link against a local API server that has one service type and one
 * voucher. It sets origin and destination through a location manager built over the ride manager's
 * holders, then waits for the footer's price. The footer's voucher tab is found by its text and
 * clicked through its nearest clickable ancestor. With the config switch on, the tab shows the
 * server's active vouchers, and either a chosen voucher or a typed code becomes the ride's voucher
 * and lowers the price. With the switch off, the code dialog opens instead. Each test sets the
 * switch before openVoucherTab, which fetches the config.
 */
package cab.tallano.retention.voucherplatform.impl.units.active_vouchers

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import cab.tallano.cab.activities.RootActivity
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.settleUntil

/** The ride's active vouchers, which the service type footer's voucher tab opens while the config's switch is on. */
@RunWith(RobolectricTestRunner::class)
class ActiveVouchersControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    /**
     * Getters, so each read returns the application's managers at that moment rather than ones
     * captured when the test object was built.
     */
    private val app get() = BaseApplication.get()
    /**
     * Cast to the concrete manager, whose price repository, holders and state the test reaches
     * into.
     */
    private val ride get() = app.rideInfoManager() as RideInfoManager

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        server.rides.addVoucher("TEN", 10_000, "Ten thousand off")
        server.rides.activeVouchersTitle = "Your vouchers"
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Searches the view tree depth-first for a shown TextView with exactly this text; the first
     * match in child order wins, and the result is null when there is none.
     */
    private fun viewWithText(view: View?, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * The price for service type 1 as a double, or null while none has been computed.
     */
    private fun price() = ride.cabPriceRepository.getServiceTypePrice(1)?.totalPrice?.toDouble()

    /** The ride screen from its link, origin and destination chosen (about 10 km apart), the footer's prices shown; then its voucher tab. */
    private fun openVoucherTab(): RootActivity {
        // Fetched before the screen is built, after each test has set its switch on the server.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        settleUntil { activity.findViewById<View>(R.id.view_main_footer_fragment) != null }
        // The new manager is built over the ride manager's own holders and state, so the origin
        // and destination set here go into those shared objects.
        ride.run { RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler) }.apply {
            originLatLng = TallanoLatLng(35.70, 51.40)
            destinationLatLng = TallanoLatLng(35.79, 51.40)
        }
        // The tab is looked for only once the ride has a price.
        settleUntil { price() != null }
        val tab = activity.getString(R.string.cab_promo_code_title)
        settleUntil { viewWithText(activity.window.decorView, tab) != null }
        // The label found may sit inside the tab; walking up the parents to the first clickable
        // view clicks the tab itself.
        generateSequence(viewWithText(activity.window.decorView, tab)) { it.parent as? View }.first { it.isClickable }.performClick()
        return activity
    }

    /** The voucher tab opens the server's active vouchers; the one chosen is the ride's, and the footer's price takes its discount. */
    @Test
    fun aChosenActiveVoucherIsTheRidesAndDiscountsThePrice() {
        server.config.setSwitch("isActiveVouchersEnabled", true)
        val activity = openVoucherTab()
        // Before any voucher, the priced ride is 70_000, give or take 100.
        assertEquals(70_000.0, price()!!, 100.0)

        settleUntil { viewWithText(activity.window.decorView, "Ten thousand off") != null }
        assertNotNull(viewWithText(activity.window.decorView, "Your vouchers"))
        // Walks up from the voucher's text to the first RecyclerView, then checks by id that it is
        // the voucher list.
        val list = generateSequence(viewWithText(activity.window.decorView, "Ten thousand off")) { it.parent as? View }
            .filterIsInstance<RecyclerView>().first()
        assertEquals(R.id.voucher_recycler_view, list.id)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("TEN", row.findViewById<TextView>(R.id.item_voucher_code_tv)!!.text.toString())
        val apply = row.findViewById<TextView>(R.id.item_voucher_copy_code_btn)!!
        assertEquals(activity.getString(R.string.apply), apply.text.toString())
        apply.performClick()

        // 65_000 lies between the undiscounted 70_000 and the expected 60_000, so the wait ends
        // only when the list has closed and the 10_000 voucher is in the price.
        settleUntil { activity.findViewById<View>(R.id.voucher_recycler_view) == null && price() != null && price()!! < 65_000.0 }
        assertEquals("TEN", ride.rideInfoDataHolder.voucher)
        // 70_000 less the voucher's 10_000 leaves 60_000.
        assertEquals(60_000.0, price()!!, 100.0)
    }

    /** A code typed in the active vouchers' field (blank keeps the button off) is the ride's voucher as well. */
    @Test
    fun aTypedCodeIsTheRidesVoucher() {
        server.config.setSwitch("isActiveVouchersEnabled", true)
        val activity = openVoucherTab()
        settleUntil { activity.findViewById<View>(R.id.view_promo_dialog_enter_promo_et)?.isShown == true }
        val apply = activity.findViewById<View>(R.id.view_promo_button_apply)!!
        // Whitespace alone leaves apply disabled; the code typed next has a trailing space, yet
        // the ride's voucher is expected to be TEN.
        activity.findViewById<TextView>(R.id.view_promo_dialog_enter_promo_et)!!.text = "  "
        assertTrue(!apply.isEnabled)
        activity.findViewById<TextView>(R.id.view_promo_dialog_enter_promo_et)!!.text = "TEN "
        apply.performClick()

        settleUntil { activity.findViewById<View>(R.id.view_promo_button_apply) == null && price() != null && price()!! < 65_000.0 }
        assertEquals("TEN", ride.rideInfoDataHolder.voucher)
        assertEquals(60_000.0, price()!!, 100.0)
    }

    /** With the config's switch off, the voucher tab opens the code dialog as before, not the active vouchers. */
    @Test
    fun withTheSwitchOffTheTabOpensTheCodeDialog() {
        val activity = openVoucherTab()
        // The dialog is found through Robolectric's record of the latest dialog, since it is not
        // in the activity's view tree.
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.view_promo_dialog_enter_promo_et))
        assertNull(activity.findViewById<View>(R.id.voucher_recycler_view))
    }
}
