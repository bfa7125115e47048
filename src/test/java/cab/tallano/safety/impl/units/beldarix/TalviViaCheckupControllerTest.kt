/*
 * Drives the safety centre's check-up in Robolectric against an in-process ApiServer. Setup signs
 * a passenger in, turns two config switches on and seeds three check-up items and one question.
 * Each test hosts the over-the-map navigation graph in a bare activity, opens the safety centre,
 * fires the banner's click listener by hand and waits for the check-up list. Tests then read the
 * navigation destination, the list's texts, the detail WebView's loaded data, dialogs and the
 * server's set of seen items. Seen items are seeded before opening, since the counter comes from
 * the server on load.
 */
package cab.tallano.safety.impl.units.beldarix

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.safety.model.IxsaDexModel
import beldarix.CheckupAdapter
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.safety.impl.units.safety_center.TalviViaView
import cab.tallano.snappuikit.cell.IconCell
import image.TalviViaClickListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class TalviViaCheckupControllerTest {

    /**
     * Every activity a test builds, so teardown can pause, stop and destroy each one before the
     * server stops; theAllSeenDialogShowsOnce builds two.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    /**
     * Reassigned by each openCheckupFromTheSafetyCentre call, so after a second opening it and
     * overTheMap point at the newest screen.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var overTheMap: NavController
    private val app get() = BaseApplication.get()

    /** The config turns the safety centre's check-up banner on; the operator's check-up has three items and a question. */
    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        listOf("isIxsaDexInTalviViaEnable", "isIxsaDexTextBannerEnabled").forEach { server.config.setSwitch(it, true) }
        // blockingFirst waits for the first refreshed config, so both switches are in effect
        // before any screen opens.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        server.safety.addCheckupItem(1, "Before the ride", "Check the plate", "The plate on the car is the one in the app.")
        server.safety.addCheckupItem(2, "During the ride", "Share your ride", "Your trusted contact can follow the ride.")
        server.safety.addCheckupItem(3, "After the ride", "Rate the ride", "Your rating keeps rides safe.")
        server.safety.addCheckupQuestion(11, "Who sees my shared ride?", "Only the people you send its link to.")
    }

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * False when the view is missing; isShown also needs every ancestor to be visible.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    /**
     * A lazy preorder walk over the view and all its descendants; a view that is not a group
     * yields only itself.
     */
    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { group ->
        (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).all() }
    } ?: emptySequence())

    /**
     * Only rows the RecyclerView has laid out are in the tree, which is why tests scroll to the
     * last position before looking for the question.
     */
    private fun texts() = activity.findViewById<View>(R.id.safety_checkup_recyclerview)!!.all().filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /** The safety centre over the ride's map as the main unit's router opens it; the check-up banner's tap, as its click listener makes it once the banner's picture is in. */
    private fun openCheckupFromTheSafetyCentre() {
        // The theme is set before setup so the activity's views resolve the passenger theme's
        // attributes.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.apply { get().setTheme(R.style.Theme_Passenger) }.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        // commitNow attaches the NavHostFragment at once, so the NavController can be found on the
        // next line.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        overTheMap = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        overTheMap.navigate(R.id.action_overTheMapEmptyController_to_talviViaController)
        // The banner's loading view showing means the centre and its banner are laid out, so the
        // click below has its views.
        settleUntil { shown(R.id.ixsaDexLoading) }
        assertTrue(shown(R.id.ixsaDexLoading))
        // single() fails the test unless exactly one TalviViaView is in the window.
        val centre = activity.window.decorView.all().filterIsInstance<TalviViaView>().single()
        // The listener is built directly with the centre and 5 and called with the banner view, in
        // place of a real tap.
        TalviViaClickListener(centre, 5).onClick(activity.findViewById(R.id.ixsaDex))
        // Both conditions are needed: the list can show before its rows are bound from the
        // server's answer.
        settleUntil { shown(R.id.safety_checkup_recyclerview) && texts().isNotEmpty() }
    }

    /** The banner opens the check-up, which lists the server's items and questions and counts the items the passenger has seen. */
    @Test
    fun theBannerOpensTheCheckupWithTheItemsTheServerHolds() {
        // With item 2 already seen and three items in all, the counter reads 1/3.
        server.safety.seenItems["passenger-1"] = mutableSetOf(2)
        openCheckupFromTheSafetyCentre()

        assertEquals(R.id.talviViaCheckupController, overTheMap.currentDestination?.id)
        assertEquals("1/3", activity.findViewById<TextView>(R.id.safety_checkup_counter)!!.text.toString())
        assertTrue(texts().containsAll(listOf("Check the plate", "Share your ride", "Rate the ride")))
        val list = activity.findViewById<RecyclerView>(R.id.safety_checkup_recyclerview)!!
        // The question comes after the items, so its row is off screen until the list scrolls to
        // the adapter's last position.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settleUntil { "Who sees my shared ride?" in texts() }
        assertTrue("Who sees my shared ride?" in texts())
    }

    /** Once every item is seen the check-up shows its all-seen dialog, and only the first time. */
    @Test
    fun theAllSeenDialogShowsOnce() {
        // All three items seen gives 3/3, the case that raises the dialog.
        server.safety.seenItems["passenger-1"] = mutableSetOf(1, 2, 3)
        openCheckupFromTheSafetyCentre()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        ShadowDialog.getLatestDialog()!!.dismiss()
        // Reset clears the latest dialog, so the second opening's check sees only a dialog made
        // after it.
        ShadowDialog.reset()

        // A fresh activity and graph; the dialog still must not return, so what was shown is
        // remembered beyond the first screen.
        openCheckupFromTheSafetyCentre()
        // A condition that never holds lets settleUntil run as long as it allows, giving any late
        // dialog time to appear.
        settleUntil { false }
        assertEquals("3/3", activity.findViewById<TextView>(R.id.safety_checkup_counter)!!.text.toString())
        // Passes whether no dialog exists or one exists but is not showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    /** A row shows the icon of the item it holds: shown again for an item without one, the row's earlier icon goes. */
    @Test
    fun aRowKeepsNoIconOfTheItemItShowedBefore() {
        openCheckupFromTheSafetyCentre()
        val adapter = activity.findViewById<RecyclerView>(R.id.safety_checkup_recyclerview)!!.adapter as CheckupAdapter
        // The cell is found anew on each call, so the check reads whatever row is bound at that
        // moment; single() needs exactly one match.
        val icon = { activity.findViewById<View>(R.id.safety_checkup_recyclerview)!!.all().filterIsInstance<IconCell>()
            .single { it.captionText?.toString() == "Check the plate" }.mainIconIv!!.drawable }
        // A local drawable resource, so the icon loads without the network.
        val iconUrl = "android.resource://${activity.packageName}/${R.drawable.safety_ic_trusted_contact}"
        adapter.submitCheckupItems(listOf(IxsaDexModel(1, "Before the ride", "Check the plate", null, iconUrl, false)))
        settleUntil { icon() != null }
        assertNotNull(icon())

        // The same id 1 with no icon rebinds the same row; the earlier drawable must be cleared,
        // not kept.
        adapter.submitCheckupItems(listOf(IxsaDexModel(1, "Before the ride", "Check the plate", null, null, false)))
        settleUntil { icon() == null }
        assertNull(icon())
    }

    /** Taps the check-up row (an item or a question) that shows [text], and waits for its details. */
    private fun openDetail(text: String) {
        // Items carry their text as the cell's caption; either field matching picks the row, and
        // first takes the topmost.
        activity.findViewById<View>(R.id.safety_checkup_recyclerview)!!.all().filterIsInstance<IconCell>()
            .first { it.captionText?.toString() == text || it.titleText?.toString() == text }.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.talviViaCheckupDetail && description() != null }
    }

    /**
     * The data last passed to loadDataWithBaseURL, read through the WebView's shadow; null until
     * the detail has loaded its text.
     */
    private fun description() = activity.findViewById<WebView>(R.id.support_subcategory_detail_description)
        ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

    /** A tapped item opens its details with the service's text; "understood" tells the service it is seen and goes back to the list. */
    @Test
    fun anItemOpensItsDetailsAndUnderstoodMarksItSeen() {
        openCheckupFromTheSafetyCentre()
        openDetail("Check the plate")

        assertEquals(R.id.talviViaCheckupDetail, overTheMap.currentDestination?.id)
        assertTrue(description()!!.contains("The plate on the car is the one in the app."))
        assertTrue(shown(R.id.button_understand))
        activity.findViewById<View>(R.id.button_understand)!!.performClick()
        settleUntil { overTheMap.currentDestination?.id == R.id.talviViaCheckupController }
        // The seed had no seen items, so after "understood" the server holds exactly item 1.
        assertEquals(setOf(1), server.safety.seenItems["passenger-1"])
        assertEquals(R.id.talviViaCheckupController, overTheMap.currentDestination?.id)
    }

    /** A question and an item already seen show their text without "understood". */
    @Test
    fun aQuestionOrASeenItemOffersNoUnderstood() {
        // Item 2 seen beforehand, so its detail must not offer "understood".
        server.safety.seenItems["passenger-1"] = mutableSetOf(2)
        openCheckupFromTheSafetyCentre()
        openDetail("Share your ride")
        assertTrue(description()!!.contains("Your trusted contact can follow the ride."))
        assertFalse(shown(R.id.button_understand))

        overTheMap.navigateUp()
        // Going back rebuilds the list, so the test waits for its rows again before scrolling.
        settleUntil { shown(R.id.safety_checkup_recyclerview) && texts().isNotEmpty() }
        val list = activity.findViewById<RecyclerView>(R.id.safety_checkup_recyclerview)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settleUntil { "Who sees my shared ride?" in texts() }
        openDetail("Who sees my shared ride?")
        assertTrue(description()!!.contains("Only the people you send its link to."))
        assertFalse(shown(R.id.button_understand))
    }

    /** "Understood" while the safety service can't be reached says so, and still goes back to the list. */
    @Test
    fun understoodWithoutTheServiceShowsTheErrorAndGoesBack() {
        openCheckupFromTheSafetyCentre()
        openDetail("Check the plate")
        // Stopped after the detail has loaded, so only the seen call fails.
        server.stop()

        activity.findViewById<View>(R.id.button_understand)!!.performClick()
        val error = activity.getString(R.string.safety_checkup_item_seen_error_message)
        // The whole window is searched, since the snackbar sits outside the list.
        val shows = { activity.window.decorView.all().any { (it as? TextView)?.text?.toString() == error } }
        // one task at a time: a pass of time would run the snackbar's timer out
        val looper = shadowOf(Looper.getMainLooper())
        // Up to 500 rounds: one main-looper task per round, or a short sleep while idle so the
        // failing call can come back.
        repeat(500) { if (!shows()) if (looper.isIdle) Thread.sleep(10) else looper.runOneTask() }
        assertTrue(shows())
        // The error does not keep the detail open: navigation still returns to the list.
        settleUntil { overTheMap.currentDestination?.id == R.id.talviViaCheckupController }
        assertEquals(R.id.talviViaCheckupController, overTheMap.currentDestination?.id)
    }
}
