/*
 * Opens the app's own screens against a local ApiServer and checks the dialogs they show: the
 * birthday date picker, the gender radio list and the default wallet's cancel flow. start()
 * registers a passenger, creates the account, and loads the config and profile before any screen
 * opens. open() then hosts one navigation graph in a NavHostFragment. Dialogs are found through
 * Robolectric's latest-dialog record, and their RecyclerView rows are laid out by hand so that the
 * rows exist as children.
 */
package cab.tallano.snappuikit.dialog

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.profile3.ProfileStateManager
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import java.util.Calendar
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
import testing.settleUntil

/** The design system's dialog types as the screens in the build open them: the view tree the passenger sees. */
@RunWith(RobolectricTestRunner::class)
class TallanoDialog2ScreensTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        // The server starts before the account, config and profile calls that talk to it. The
        // teardown stops it after the screens are destroyed.
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        // Payment options are set in the server's config before the config fetch below.
        server.config.setPayments(onlinePay = true, apWallet = true, titles = emptyMap())
        val app = BaseApplication.get()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        // Blocks until the profile request returns, so its data is loaded before a screen opens.
        runBlocking { (app.profileDataManager() as ProfileStateManager).requestGetProfile() }
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun open(graph: Int) {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
        // The theme is set before setup creates the activity, so views inflated later can resolve
        // the app's theme attributes.
        controller.get().setTheme(R.style.Theme_Passenger)
        activity = controller.setup().get()
        // The container gets the id that the NavHostFragment is added to; commitNow runs the
        // transaction at once rather than queuing it.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(graph))
            .commitNow()
    }

    /**
     * Null when no dialog has been shown or the latest one is closed. A newer dialog replaces an
     * older one here, which the wallet test uses to tell the discard dialog from the wallet list.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * A RecyclerView has no row children until it is laid out. measure(0, 0) passes UNSPECIFIED
     * specs, and the layout into 1000 by 2000 pixels makes it bind the rows that fit.
     */
    private fun rows(dialog: Dialog): RecyclerView = dialog.findViewById<RecyclerView>(R.id.sub_view_recycler)!!.apply {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
    }

    /**
     * Reads the label of each laid-out row, in order. Only children that layout created are
     * counted, not adapter items beyond the laid-out area.
     */
    private fun rowTexts(list: RecyclerView): List<String> = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.item_dialog_list_tv)!!.text.toString()
    }

    @Test
    fun theEditedProfilesBirthdayFieldOpensADatePickerThatFillsTheField() {
        open(R.xml.edit_profile_navigation)
        val birthday = { activity.findViewById<EditText>(R.id.profile_birthday_edit_text) }
        // Waiting for the saved name in the name field means the screen has loaded the profile
        // before the birthday field is tapped.
        settleUntil { activity.findViewById<EditText>(R.id.profile_name_edit_text)?.text?.toString() == "Sara Ahmadi" }
        birthday()!!.performClick()
        settleUntil { shownDialog() != null }
        val dialog = shownDialog()!!

        // year, month and day, starting on today
        val today = Calendar.getInstance()
        val year = dialog.findViewById<NumberPicker>(R.id.picker_first)!!
        assertEquals(today.get(Calendar.YEAR), year.value)
        // Calendar.MONTH counts from 0, so the picker's month is one more: January is 0 in
        // Calendar and 1 in the picker.
        assertEquals(today.get(Calendar.MONTH) + 1, dialog.findViewById<NumberPicker>(R.id.picker_second)!!.value)
        assertEquals(today.get(Calendar.DAY_OF_MONTH), dialog.findViewById<NumberPicker>(R.id.picker_third)!!.value)
        // Calls the picker's change listener directly, as a scroll would, moving the year from
        // today's to 1990.
        shadowOf(year).onValueChangeListener.onValueChange(year, year.value, 1990)

        dialog.findViewById<View>(R.id.dialog_button_second)!!.performClick()
        settleUntil { !dialog.isShowing }
        assertFalse(dialog.isShowing)
        // Only the year is checked, through contains("1990"); the assertion's message is the
        // field's full text.
        assertTrue(birthday()!!.text.toString(), birthday()!!.text.contains("1990"))
    }

    @Test
    fun theEditedProfilesGenderFieldOpensARadioListWhoseConfirmedRowFillsTheField() {
        open(R.xml.edit_profile_navigation)
        val gender = { activity.findViewById<EditText>(R.id.profile_gender_edit_text) }
        settleUntil { activity.findViewById<EditText>(R.id.profile_name_edit_text)?.text?.toString() == "Sara Ahmadi" }
        gender()!!.performClick()
        settleUntil { shownDialog() != null }
        val dialog = shownDialog()!!

        val list = rows(dialog)
        assertEquals(listOf(activity.getString(R.string.gender_male), activity.getString(R.string.gender_female)), rowTexts(list))
        // Taps the second row, which by the assertion above is female; the second button then
        // confirms it.
        list.getChildAt(1).performClick()
        dialog.findViewById<View>(R.id.dialog_button_second)!!.performClick()
        settleUntil { !dialog.isShowing }
        assertEquals(activity.getString(R.string.gender_female), gender()!!.text.toString())
    }

    @Test
    fun theSettingsDefaultWalletsCancelAsksInAMessageListAndItsSecondRowGoesBackToTheWallets() {
        open(R.xml.settings_navigation)
        val walletCell = { activity.findViewById<View>(R.id.defaultWalletTextCell) }
        settleUntil { walletCell() != null }
        walletCell()!!.performClick()
        settleUntil { shownDialog() != null }
        val wallets = shownDialog()!!
        assertTrue(rowTexts(rows(wallets)).isNotEmpty())

        wallets.findViewById<View>(R.id.dialog_title_cancel_ib)!!.performClick()
        // Waits until the latest dialog is a different one, which means the discard question has
        // opened over the wallet list.
        settleUntil { shownDialog() != wallets }
        val discard = shownDialog()!!
        val list = rows(discard)
        assertEquals(
            listOf(activity.getString(R.string.cab_setting_default_wallet_discard_positive), activity.getString(R.string.cab_setting_default_wallet_discard_negative)),
            rowTexts(list),
        )
        // a message list has no buttons: a tapped row answers
        assertEquals(View.GONE, discard.findViewById<View>(R.id.dialog_button_area_frame)!!.visibility)
        // The second row answers the question, and the wallet list is expected to show again.
        list.getChildAt(1).performClick()
        settleUntil { wallets.isShowing }
        assertTrue(wallets.isShowing)
    }
}
