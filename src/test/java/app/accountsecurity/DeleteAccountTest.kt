/*
 * Walks the whole account-deletion flow under Robolectric against a local API server. Setup seeds
 * a passenger, turns the deletion switch on, adds two reasons with priorities, signs the passenger
 * in, loads the config and the profile, and hosts the account-security navigation graph in a bare
 * activity. The test then clicks through each screen in turn: security, reasons, consequences,
 * debt inquiry, code entry and the confirmation dialog. It waits with settleUntil before each
 * check and ends by reading what the server recorded for the deletion.
 */
package app.accountsecurity

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.cell.TextCell
import com.google.android.material.textview.MaterialTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import app.profile3.ProfileStateManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import android.widget.TextView
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        server.config.setSwitch("deleteAccountFeatureFlag", true)
        // Priority sets the list's order, so this reason (priority 2) is expected second even
        // though it was added first.
        server.account.addDeletionReason(3, "I use another app", priority = 2)
        // This reason carries a key and an actionable content type, while reason 3 has neither.
        // The test picks reason 3.
        server.account.addDeletionReason(5, "I changed my number", priority = 1, key = "change_cellphone", contentType = "actionable")
        val app = BaseApplication.get()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // blockingFirst waits for the config, which carries the deletion switch, before any screen
        // reads it.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        // the splash keeps the signed-in passenger's profile
        runBlocking { (app.profileDataManager() as ProfileStateManager).requestGetProfile() }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set on the activity before setup runs onCreate, so the views inflated
        // afterwards use it.
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // the side screens open in the ride screen's over-the-map container
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        // commitNow adds the nav host at once, so overTheMap can find its controller as soon as
        // the test starts.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.account_security_navigation))
            .commitNow()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Looked up on each call, so every check sees the graph's current destination.
     */
    private fun overTheMap() = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)

    @Test
    fun theAccountIsDeletedWithTheReasonAndTheCodeSent() {
        // account security: the deletion is offered with the server's description
        val group = { activity.findViewById<View>(R.id.deleteAccountGroup) }
        settleUntil { group()?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, group()!!.visibility)
        assertEquals("Your account and its history are deleted for good",
            activity.findViewById<MaterialTextView>(R.id.deleteAccountDescriptionTXT)!!.text.toString())
        activity.findViewById<TextCell>(R.id.deleteAccountTextCell)!!.performClick()

        // the reasons, by priority
        settleUntil { (activity.findViewById<RecyclerView>(R.id.reasonsRc)?.adapter?.itemCount ?: 0) == 2 }
        val reasons = activity.findViewById<RecyclerView>(R.id.reasonsRc)!!
        val adapter = reasons.adapter!!
        // Each row is created and bound straight through the adapter rather than taken from the
        // list's children, so its title can be read regardless of what is on screen.
        val reason = { position: Int ->
            adapter.createViewHolder(reasons, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView as TextCell
        }
        // The reason with priority 1 comes first and the one with priority 2 second.
        assertEquals(listOf("I changed my number", "I use another app"), (0..1).map { reason(it).titleText.toString() })
        // Position 1 is reason 3, which has no content type, so the flow moves straight to the
        // consequences screen.
        reason(1).performClick()

        // a reason with no content of its own goes straight to the consequences
        settleUntil { overTheMap().currentDestination?.id == R.id.deleteAccountAffectsController }
        assertEquals(R.id.deleteAccountAffectsController, overTheMap().currentDestination?.id)
        activity.findViewById<View>(R.id.deleteAccountBtn)!!.performClick()

        // no debt: the deletion goes on and the code is sent
        val deleteButton = { activity.findViewById<View>(R.id.deleteAccountBtn) }
        // The test waits for the button's click listener as well as the destination, so the click
        // does not land on a button that is not yet wired.
        settleUntil { overTheMap().currentDestination?.id == R.id.deleteAccountDebtInquiryController && deleteButton()?.hasOnClickListeners() == true }
        deleteButton()!!.performClick()
        settleUntil { overTheMap().currentDestination?.id == R.id.deleteAccountOtpController }
        assertEquals(R.id.deleteAccountOtpController, overTheMap().currentDestination?.id)

        // the code sent, confirmed in the warning's dialog: the account is deleted with the reason
        activity.findViewById<EditText>(R.id.view_delete_account_otp_pin_ET)!!.setText(server.account.codeFor("passenger-1"))
        // This sends the code that the server issued to this passenger.
        activity.findViewById<View>(R.id.view_delete_account_otp_positive_btn)!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val confirm = activity.getString(R.string.confirm_delete_account_dialog_positive_button)
        // The confirm label may be on either dialog button, so both are searched by their text.
        listOf(R.id.dialog_button_first, R.id.dialog_button_second).mapNotNull { ShadowDialog.getLatestDialog()!!.findViewById<TextView>(it) }
            .first { it.text.toString() == confirm }.performClick()
        settleUntil { overTheMap().currentDestination?.id == R.id.deleteAccountResultController }
        // The server recorded the deletion for the passenger's phone number with reason 3 and a
        // null second value.
        assertEquals(3 to null, server.account.deletionOf("09121234567"))
        assertEquals("Your account is deleted", activity.findViewById<TextView>(R.id.deleteAccountResultTitleTXT)!!.text.toString())
        // The confirmation dialog is no longer showing once the result screen is reached.
        assertFalse(ShadowDialog.getLatestDialog()!!.isShowing)

        // its button starts the app again, signed out
        activity.findViewById<View>(R.id.deleteAccountResultConfirmBtn)!!.performClick()
        // A started activity stands for the app starting again; peek leaves it in the queue for
        // the assert below.
        settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertNotNull(shadowOf(activity).peekNextStartedActivity())
    }
}
