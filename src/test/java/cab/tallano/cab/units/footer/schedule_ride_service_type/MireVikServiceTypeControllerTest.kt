package cab.tallano.cab.units.footer.schedule_ride_service_type

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import apiserver.ScheduledRideServer
import app.main.MainInteractor
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.footer.mainfooter.MainFooterController
import cab.tallano.cab.units.footer.schedule_ride_info.MireVikInfoController
import cab.tallano.cab.units.main.MainController
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.snappuikit.tab.TallanoTabLayout
import com.google.gson.JsonObject
import locale.LocaleManager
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MireVikServiceTypeControllerTest {

    private lateinit var server: ApiServer
    private lateinit var activity: FragmentActivity
    private var screen: ActivityController<RootActivity>? = null
    private val app get() = BaseApplication.get()

    private val origin = point(35.70, 51.40)
    private val destination = point(35.79, 51.40)

    /** The server's clock, held a minute past a quarter hour; the first time of its grid; the ride's time, two hours on. */
    private val step = ScheduledRideServer.STEP_MINUTES * 60L
    private val now = System.currentTimeMillis() / (step * 1000) * (step * 1000) + 60_000
    private val firstTime = (now / 1000 + ScheduledRideServer.LEAD_MINUTES * 60L + step - 1) / step * step
    private val rideTime = firstTime + 8 * step

    @Before
    fun start() {
        server = ApiServer.start()
        server.clock = { now }
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", 20_000, 5_000)
        server.scheduledRides.schedule("passenger-1", 42, 1, listOf(origin, destination), rideTime)
    }

    /** The ride screen is closed after each test, so its units stop listening on the app's buses. */
    @After
    fun stopServer() {
        screen?.pause()?.stop()?.destroy()
        server.stop()
    }

    private fun point(lat: Double, lng: Double) = JsonObject().apply {
        addProperty("lat", lat)
        addProperty("lng", lng)
    }

    private fun fragments(): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    private fun footer() = fragments().filterIsInstance<MireVikServiceTypeController>().firstOrNull { it.view != null }

    /**
     * The ride screen from its link; over the map, the ride history's details of scheduled ride 42 (as its
     * list opens them) and their edit cell: the ride state is reset and filled with the scheduled ride, its
     * origin and destination chosen, and the main footer behind gives way to the scheduled ride's service
     * type footer.
     */
    private fun editScheduledRide() {
        screen = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).setup()
        activity = screen!!.get()
        settleUntil { fragments().any { it is MainFooterController && it.view != null } }
        val overTheMap = fragments().filterIsInstance<MainController>().first().overtheMapNavigationController!!
        overTheMap.navigate(R.id.action_overTheMapEmptyController_to_rideHistoryController)
        settleUntil { overTheMap.currentDestination?.id == R.id.rideHistoryController }
        overTheMap.navigate(R.id.action_rideHistoryController_to_rideHistoryDetailsController, Bundle().apply {
            putString("Key Ride History Details Info", "42")
            putBoolean("Key Is Schedule Ride", true)
        })
        settleUntil { activity.findViewById<View>(R.id.cell_edit_schedule)?.isShown == true }
        activity.findViewById<View>(R.id.cell_edit_schedule)!!.performClick()
        settleUntil { footer() != null && texts(R.id.view_schedule_ride_service_type_timeCell).contains(ScheduledRideServer.formattedTime(rideTime)) }
        assertNotNull(footer())
        // the details give way over the map
        assertTrue(overTheMap.currentDestination?.id != R.id.rideHistoryDetailsController)
    }

    private fun texts(id: Int): List<String> {
        fun collect(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
            else -> emptyList()
        }
        return activity.findViewById<View>(id)?.let { collect(it) }.orEmpty()
    }

    private fun button(id: Int) = activity.findViewById<View>(id)!!.let { it as? IxbeFen ?: (it as ViewGroup).run {
        generateSequence(listOf<View>(this)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().filterIsInstance<IxbeFen>().first()
    } }

    private fun requestButton() = activity.findViewById<IxbeFen>(R.id.view_cab_service_type_action_button)!!

    /** The time picker from the time cell, its times from the server; its confirm takes the first free time. */
    private fun pickFirstTime() {
        button(R.id.view_schedule_ride_service_type_timeCell).performClick()
        settleUntil { (ShadowDialog.getLatestDialog() as? TallanoDialog2)?.let { it.isShowing && confirm(it)?.isEnabled == true } == true }
        confirm(ShadowDialog.getLatestDialog() as TallanoDialog2)!!.performClick()
    }

    /** The picker moved as a user's scroll moves it, its listener told. */
    private fun NumberPicker.scrollTo(value: Int) = NumberPicker::class.java
        .getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, value, true)

    private fun numberPickers(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { numberPickers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The last hour of the day with most hours, then the day with fewest: the hour is kept within that day's. */
    @Test
    fun aLateHourStaysPickableWhenTheDayMovesToOneWithFewerHours() {
        editScheduledRide()
        button(R.id.view_schedule_ride_service_type_timeCell).performClick()
        settleUntil { (ShadowDialog.getLatestDialog() as? TallanoDialog2)?.let { it.isShowing && confirm(it)?.isEnabled == true } == true }
        val dialog = ShadowDialog.getLatestDialog() as TallanoDialog2
        val (days, hours) = numberPickers(dialog.window!!.decorView)
        val hourCounts = (0..days.maxValue).map { days.scrollTo(it); hours.maxValue + 1 }

        days.scrollTo(hourCounts.indexOf(hourCounts.max()))
        hours.scrollTo(hours.maxValue)
        days.scrollTo(hourCounts.indexOf(hourCounts.min()))
        assertEquals(hourCounts.min(), hours.maxValue + 1)
        assertTrue(dialog.isShowing)
    }

    private fun confirm(dialog: TallanoDialog2) =
        listOf(dialog.firstBtn, dialog.secondBtn).firstOrNull { it?.text == activity.getString(R.string.confirm) }

    /** The price range the service type cell shows, in the locale's digits. */
    private fun priceShown(low: Long, high: Long): Boolean {
        val view = activity.findViewById<View>(R.id.view_schedule_ride_service_type_content)!!.parent as MireVikServiceTypeView
        val info = texts(R.id.view_schedule_ride_service_type_serviceType).joinToString(" ")
        return info.contains(view.formatLocalizedNumber(low)) && info.contains(view.formatLocalizedNumber(high))
    }

    /**
     * The edited ride shows its service type, time and price; a new time picked is priced by the server,
     * and the request sends it: the server holds ride 42 at that time.
     */
    @Test
    fun anEditedScheduledRideIsMovedToANewTimeAtItsNewPrice() {
        editScheduledRide()
        val fare = server.rides.tripFare(1, listOf(origin, destination))!!
        assertTrue(priceShown(fare, fare + fare * 20 / 100))
        assertTrue(texts(R.id.view_schedule_ride_service_type_tabLayout).contains("Eco"))
        assertEquals(false, requestButton().isEnabled)

        // the operator's share goes up meanwhile: the picked time is priced anew
        server.scheduledRides.sharePercent = 30
        pickFirstTime()
        settleUntil { requestButton().isEnabled && priceShown(fare, fare + fare * 30 / 100) }
        assertTrue(priceShown(fare, fare + fare * 30 / 100))

        requestButton().performClick()
        settleUntil { info() != null && texts(R.id.view_schedule_ride_info_time_cell).isNotEmpty() }
        assertEquals(firstTime, server.scheduledRides.ride("passenger-1", 42)!!.startTimestamp)
        // the ride's info follows, with the new time in the locale's form
        assertTrue(texts(R.id.view_schedule_ride_info_time_cell).contains(LocaleManager.getInstance().convertDateToPreferredLocaleString(firstTime * 1000)))
    }

    private fun info() = fragments().filterIsInstance<MireVikInfoController>().firstOrNull { it.view != null }

    /**
     * From the changed ride's info, its cancel cell asks first; confirmed, the server drops the ride and the
     * footer goes back to the main footer with no scheduled ride held.
     */
    @Test
    fun theInfosConfirmedCancelDropsTheScheduledRide() {
        editScheduledRide()
        pickFirstTime()
        settleUntil { requestButton().isEnabled }
        requestButton().performClick()
        settleUntil { info() != null }

        activity.findViewById<View>(R.id.view_schedule_ride_info_cancel_ride_cell)!!.performClick()
        settleUntil { (ShadowDialog.getLatestDialog() as? TallanoDialog2)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as TallanoDialog2
        val cancel = activity.getString(R.string.cab_ride_history_detail_cancel_schedule_ride)
        listOf(dialog.firstBtn, dialog.secondBtn).first { it?.text == cancel }!!.performClick()
        settleUntil { info() == null && footer() == null }

        assertNull(server.scheduledRides.ride("passenger-1", 42))
        val main = fragments().filterIsInstance<MainController>().first().interactor as MainInteractor
        assertNull(main.mireVikManager.scheduledRideId)
        assertNotNull(fragments().firstOrNull { it is MainFooterController && it.view != null })
    }

    /** A time another scheduled ride takes meanwhile is refused: the server's message shows, the ride keeps its time. */
    @Test
    fun aTimeTakenMeanwhileIsRefusedAndTheRideKeepsItsTime() {
        editScheduledRide()
        pickFirstTime()
        settleUntil { requestButton().isEnabled }
        server.scheduledRides.schedule("passenger-1", 43, 1, listOf(origin, destination), firstTime)

        requestButton().performClick()
        // one task at a time: a pass of the clock would run the snackbar's time through before it is looked at
        val looper = shadowOf(Looper.getMainLooper())
        repeat(400) { if (!findText("That time is not available")) { if (looper.isIdle) Thread.sleep(20) else looper.runOneTask() } }
        assertTrue(findText("That time is not available"))
        assertEquals(rideTime, server.scheduledRides.ride("passenger-1", 42)!!.startTimestamp)
        assertTrue(requestButton().isEnabled)
    }

    /** Back leaves the edit: the scheduled ride is dropped and the footer goes back to the main footer, which stays. */
    @Test
    fun backDropsTheEditAndTheMainFooterStays() {
        editScheduledRide()
        activity.onBackPressedDispatcher.onBackPressed()
        settleUntil { footer() == null }

        assertNull(footer())
        val main = fragments().filterIsInstance<MainController>().first().interactor as MainInteractor
        assertNull(main.mireVikManager.scheduledRideId)
        assertNotNull(fragments().firstOrNull { it is MainFooterController && it.view != null })
    }

    /** A tap on the promo tab, selected from the start, opens the promo dialog at once. */
    @Test
    fun thePromoTabOpensThePromoDialog() {
        editScheduledRide()
        val tabs = activity.findViewById<TallanoTabLayout>(R.id.view_schedule_ride_service_type_voucher_option_tab)!!
        tabs.getTabAt(MireVikServiceTypeView.PROMOTION_TAB_POSITION)!!.view.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    private fun findText(text: String): Boolean {
        fun has(view: View): Boolean = (view is TextView && view.text.toString() == text && view.isShown) ||
            (view is ViewGroup && (0 until view.childCount).any { has(view.getChildAt(it)) })
        return has(activity.window.decorView)
    }
}
