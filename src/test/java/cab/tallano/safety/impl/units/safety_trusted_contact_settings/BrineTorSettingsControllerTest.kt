package cab.tallano.safety.impl.units.safety_trusted_contact_settings

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.SafetyServer
import app.nointernet2.NoInternetDialogState
import cab.tallano.cab.activities.RootActivity
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.snappuikit.dialog.TallanoDialog2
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
import testing.settleUntil

/** The trusted contact's settings, opened from the trusted contacts page over the ride screen. */
@RunWith(RobolectricTestRunner::class)
class BrineTorSettingsControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: RootActivity
    private lateinit var overTheMap: NavController
    private val app get() = BaseApplication.get()

    /** "passenger-1" holds the trusted contact Maryam, who shares always; the page shows her cell, whose tap opens her settings. */
    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.safety.contacts["passenger-1"] = SafetyServer.Contact(1, "Maryam Ahmadi", "09351234567")
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        settleUntil { activity.findViewById<View>(R.id.activity_base_over_the_map_container_view) != null }
        overTheMap = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        overTheMap.navigate(R.id.action_overTheMapEmptyController_to_brineTor)
        settleUntil { cell(R.id.layout_safety_trusted_contact_cell)?.titleText?.toString() == "Maryam Ahmadi" }
        assertEquals("Maryam Ahmadi", cell(R.id.layout_safety_trusted_contact_cell)!!.titleText.toString())
        assertTrue(cell(R.id.layout_safety_trusted_contact_cell)!!.isShown)
        cell(R.id.layout_safety_trusted_contact_cell)!!.performClick()
        settleUntil { shareTypes().size == 3 }
    }

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
        NoInternetDialogState.isUnitShowing = false
    }

    private fun cell(id: Int) = activity.findViewById<IconCell>(id)

    private fun shareTypes() = activity.findViewById<RecyclerView>(R.id.view_safety_trusted_contact_settings_share_types)
        ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) as IconCell } }.orEmpty()

    private fun confirm() = activity.findViewById<View>(R.id.view_safety_trusted_contact_settings_confirm_button)!!

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { group ->
        (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).all() }
    } ?: emptySequence())

    private fun shownText(text: String) = activity.window.decorView.all().filterIsInstance<TextView>().any { it.text.toString() == text }

    /**
     * The settings show the contact and the service's ways of sharing, hers chosen and nothing to confirm; another way
     * chosen and confirmed reaches the safety service, and the settings go back to the page.
     */
    @Test
    fun aChosenWayOfSharingReachesTheServiceAndLeadsBackToThePage() {
        assertEquals(R.id.brineTorSettingController, overTheMap.currentDestination?.id)
        assertEquals("Maryam Ahmadi", cell(R.id.layout_safety_trusted_contact_settings_cell)!!.titleText.toString())
        assertFalse(confirm().isEnabled)

        shareTypes()[2].performClick()
        settleUntil { confirm().isEnabled }
        // her own way again is no change
        shareTypes()[0].performClick()
        settleUntil { !confirm().isEnabled }
        shareTypes()[2].performClick()
        settleUntil { confirm().isEnabled }
        confirm().performClick()

        settleUntil { overTheMap.currentDestination?.id == R.id.brineTorController }
        assertEquals(3, server.safety.contacts["passenger-1"]!!.shareType)
    }

    /** The remove button warns first; its confirm removes the contact, and the page, fetched again, offers the add button. */
    @Test
    fun aConfirmedRemovalRemovesTheContact() {
        activity.findViewById<View>(R.id.view_safety_trusted_contact_settings_remove_button)!!.performClick()
        settleUntil { (ShadowDialog.getLatestDialog() as? TallanoDialog2)?.isShowing == true }
        ShadowDialog.getLatestDialog().window!!.decorView.all().filterIsInstance<TextView>()
            .first { it.text.toString() == activity.getString(R.string.safety_delete_trusted_contact_dialog_positive_button) }.performClick()

        settleUntil { activity.findViewById<View>(R.id.view_safety_trusted_contact_add_button)?.isShown == true }
        assertEquals(R.id.brineTorController, overTheMap.currentDestination?.id)
        assertTrue(server.safety.contacts["passenger-1"] == null)
    }

    /** The contact's cell opens the form with her details; the changed name reaches the service and the settings show it. */
    @Test
    fun theContactsCellEditsHerThroughTheForm() {
        cell(R.id.layout_safety_trusted_contact_settings_cell)!!.performClick()
        settleUntil { activity.findViewById<EditText>(R.id.view_safety_add_trusted_contact_name_edit_text)?.text?.toString() == "Maryam Ahmadi" }
        activity.findViewById<EditText>(R.id.view_safety_add_trusted_contact_name_edit_text)!!.setText("Maryam Karimi")
        settleUntil { activity.findViewById<View>(R.id.view_safety_trusted_contact_add_button)!!.isEnabled }
        activity.findViewById<View>(R.id.view_safety_trusted_contact_add_button)!!.performClick()

        settleUntil { cell(R.id.layout_safety_trusted_contact_settings_cell)?.titleText?.toString() == "Maryam Karimi" }
        assertEquals("Maryam Karimi", server.safety.contacts["passenger-1"]!!.title)
    }

    /** A way that the service refuses (the contact was removed meanwhile) shows the service's message; the settings stay. */
    @Test
    fun aRefusedChangeShowsTheServicesMessage() {
        server.safety.contacts.remove("passenger-1")
        shareTypes()[1].performClick()
        settleUntil { confirm().isEnabled }
        confirm().performClick()
        // one task at a time: a pass of time would run the snackbar's timer out
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) { if (!shownText("No such trusted contact")) if (looper.isIdle) Thread.sleep(10) else looper.runOneTask() }

        assertTrue(shownText("No such trusted contact"))
        assertEquals(R.id.brineTorSettingController, overTheMap.currentDestination?.id)
    }

    /** Without the service the change opens the no-internet dialog. */
    @Test
    fun withoutTheServiceTheChangeOpensTheNoInternetDialog() {
        shareTypes()[1].performClick()
        settleUntil { confirm().isEnabled }
        server.stop()
        // the dialog's state is process-wide: an earlier test's ride screen, left without its server, may have set it
        NoInternetDialogState.isUnitShowing = false
        confirm().performClick()

        settleUntil { overTheMap.currentDestination?.id == R.id.noInternetController }
        assertEquals(R.id.noInternetController, overTheMap.currentDestination?.id)
    }
}
