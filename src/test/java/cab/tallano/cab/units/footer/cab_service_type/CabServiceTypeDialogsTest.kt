/*
 * Checks the dialogs the service type footer opens on the ride screen: the intercity terms shown
 * before a request and the learn-more link of the debt dialog. Each test builds the screen through
 * openFooter, which sets the trip points through a location manager over the ride's holders and
 * waits for the request button. The setup adds an ordinary and an intercity service type with
 * terms, fetches config and the profile before any screen opens. tapRequest waits out the button's
 * tap interval before each tap, and termsDialog finds the terms dialog by its positive button's
 * text.
 */
package cab.tallano.cab.units.footer.cab_service_type

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import apiserver.ApiServer
import app.jsbridge.WebViewLauncher
import app.profile3.ProfileStateManager
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import cab.tallano.cab.activities.RootActivity
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.webview.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import testing.settleUntil

/** The service type footer's dialogs on the ride screen: the intercity terms before a request, and the learn-more link. */
@RunWith(RobolectricTestRunner::class)
class CabServiceTypeDialogsTest {

    /**
     * Every built activity is kept so the teardown destroys it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private val app get() = BaseApplication.get()
    private val ride get() = app.rideInfoManager() as RideInfoManager

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        server.rides.addServiceType(1, "Economy", 31, "Intercity", 200_000, 9_000)
        // Type 31 is the intercity service type added just above; it is the one given terms.
        server.rides.addIntercity(31, terms = true)
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        // The profile is fetched up front and waited for with runBlocking.
        runBlocking { (app.profileDataManager() as ProfileStateManager).requestGetProfile() }
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun View.withText(text: String): View? = when {
        // Exact match, unlike a contains test, so "Intercity" finds only the row's title.
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun View.footerView(): CabServiceTypeView? = when (this) {
        is CabServiceTypeView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).footerView() }
        else -> null
    }

    /** The ride screen with the trip chosen, as its pin does, and the footer's service types priced. */
    private fun openFooter(): RootActivity {
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        settleUntil { activity.findViewById<View>(R.id.view_main_footer_fragment) != null }
        // Setting both points is what swaps the main footer for the service type footer.
        ride.run { RideLocationManagerImpl(cabStateAndId, rideInfoDataHolder, rideLocations, optionDataHolder, cabStateHandler) }.apply {
            originLatLng = TallanoLatLng(35.70, 51.40)
            destinationLatLng = TallanoLatLng(36.30, 59.60)
        }
        settleUntil { activity.findViewById<View>(R.id.view_cab_service_type_action_button)?.isShown == true }
        return activity
    }

    /**
     * Null unless the latest dialog is a showing TallanoDialog2 with a button carrying the
     * positive terms text, so another dialog is never taken for it.
     */
    private fun termsDialog(): TallanoDialog2? = (ShadowDialog.getLatestDialog() as? TallanoDialog2)?.takeIf { dialog ->
        dialog.isShowing && listOf(dialog.firstBtn, dialog.secondBtn).any { it?.text == app.getString(R.string.intercity_terms_conditions_positive_button) }
    }

    private fun tapRequest(activity: RootActivity) {
        // the passenger's pause: the footer's button takes one tap in 400 ms
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        activity.findViewById<View>(R.id.view_cab_service_type_action_button)!!.performClick()
    }

    /**
     * The operator gives the intercity service terms: its request shows them first. Cancelled, nothing is
     * requested and the next request shows them again; their request button sends the request (the server
     * then wants the passenger's national code, whose page opens).
     */
    @Test
    fun anIntercityServiceWithTermsShowsThemBeforeItsRequest() {
        val activity = openFooter()
        val footer = activity.findViewById<View>(R.id.view_main_footer_fragment)!!
        settleUntil { footer.withText("Intercity") != null }
        // Climbs from the title to its first clickable ancestor, the row that selects the service
        // type.
        generateSequence(footer.withText("Intercity")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(31, ride.serviceType)
        // The terms flag is set only after the selection, so the request waits for it.
        settleUntil { ride.isInterCityTcv() }

        tapRequest(activity)
        settleUntil { termsDialog() != null }
        val overTheMap = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        termsDialog()!!.run { listOf(firstBtn, secondBtn).first { it?.text == app.getString(R.string.intercity_terms_conditions_negative_button) }!!.performClick() }
        settleUntil { termsDialog() == null }
        assertNull(termsDialog())
        // Cancelled: no ride is marked requested and the over-the-map area stays on its empty
        // page.
        assertFalse(app.rideStatusManager().isRideRequested)
        assertEquals(R.id.overTheMapEmptyController, overTheMap.currentDestination?.id)

        tapRequest(activity)
        settleUntil { termsDialog() != null }
        termsDialog()!!.run { listOf(firstBtn, secondBtn).first { it?.text == app.getString(R.string.intercity_terms_conditions_positive_button) }!!.performClick() }
        // Accepting sends the request; the national code page then opens over the map.
        settleUntil { overTheMap.currentDestination?.id == R.id.intercityNationalCodeValidationController }
        assertEquals(R.id.intercityNationalCodeValidationController, overTheMap.currentDestination?.id)
        // Once accepted, the terms flag is cleared.
        assertFalse(ride.isInterCityTcv())
    }

    /** The learn-more link of the debt dialog the prices bring opens its page in the app's web view. */
    @Test
    fun theLearnMoreLinkOpensItsPageInTheWebView() {
        server.config.setSwitch("isPassengerDebtsPaymentModalsEnabled", true)
        // The switch only takes effect after the config is fetched again.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        server.payments.setDebt("passenger-1", 45_000)
        // The third value is the link the description's span opens.
        server.payments.debtNotice = Triple("Unpaid rides", "Pay your debt to ride on", "https://example.com/debts")
        val activity = openFooter()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val text = ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.debt_description_text_view)!!
        (text.text as Spanned).run { getSpans(0, length, ClickableSpan::class.java) }.single().onClick(text)

        // Drains started intents until one targets the web view activity; if none does, the
        // sequence ends at null and first() throws.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == WebViewActivity::class.java.name }
        assertEquals("https://example.com/debts", started.getStringExtra(WebViewLauncher.TALLANO_WEB_VIEW_URL))
    }
}
