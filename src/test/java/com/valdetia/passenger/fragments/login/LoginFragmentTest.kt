/*
 * Robolectric tests of signing in from a module opened with no token. The login screen takes a
 * mobile number, a number the server doesn't know opens the name sheet, and submitting that sheet
 * leads to the code screen. Each test starts a local ApiServer and Koin and drives
 * ValdetiaMainActivity through its own controller. stopServer() destroys that activity, stops the
 * server and resets the debug base URL that two of the tests change. Results are read from the
 * screen shown and from AppPreferences through KoinHolder.
 */
package com.valdetia.passenger.fragments.login

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.R
import com.valdetia.passenger.ValdetiaMainActivity
import com.valdetia.passenger.bottomsheet.signup.SignupInputNameBottomSheet
import com.valdetia.passenger.fragments.map.MapFragment
import com.valdetia.passenger.fragments.otp.OtpFragment
import com.valdetia.passenger.util.DebugPrefs
import com.valdetia.passenger.util.RemoteServicesUrl
import com.valdetia.passenger.screen
import com.valdetia.passenger.settle
import com.valdetia.passenger.startModuleKoin
import com.valdetia.passenger.util.AppPreferences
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

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    private lateinit var server: ApiServer
    /**
     * Kept so stopServer() can destroy the activity; it stays null when a test never opens one.
     */
    private var controller: ActivityController<ValdetiaMainActivity>? = null

    @Before
    fun startServer() {
        server = ApiServer.start()
        startModuleKoin()
    }

    @After
    fun stopServer() {
        // the code screen observes the app-wide SMS store: an activity left running would take a later test's code
        controller?.pause()?.stop()?.destroy()
        server.stop()
        // Two tests select a custom URL, so it is set back to the customer URL before the next
        // test runs.
        DebugPrefs.setSelectedUrlInDebugMode(RemoteServicesUrl.CUSTOMER_BASE_URL)
    }

    /** The module opened on its own, with no super-app token and none kept from before. */
    private fun openWithoutToken(): ValdetiaMainActivity {
        // The intent carries no extras, so no token reaches the activity.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ValdetiaMainActivity::class.java)
        val controller = Robolectric.buildActivity(ValdetiaMainActivity::class.java, intent).also { controller = it }
        // The theme is set before setup(), which runs create and inflates the screens.
        controller.get().setTheme(R.style.BoxAppTheme)
        // setup() takes the activity through create, start, post-create and resume; settle() then
        // lets the first screen be shown.
        return controller.setup().get().also { settle() }
    }

    @Test
    fun aNewCustomerSignsUpWithTheirNumberNameAndTheCodeSentToThem() {
        val activity = openWithoutToken()
        val login = activity.screen() as LoginFragment
        val next = login.requireView().findViewById<TextView>(R.id.next_step_button)!!
        // "0912" is too short to enable the next button, while the eleven-digit number enables it.
        login.requireView().findViewById<EditText>(R.id.et_mobile)!!.setText("0912")
        settle()
        assertFalse(next.isEnabled)
        login.requireView().findViewById<EditText>(R.id.et_mobile)!!.setText("09121234567")
        settle()
        assertTrue(next.isEnabled)
        next.performClick()
        settle()

        // the server doesn't know the number: the name is asked for, and the code is asked for again with it
        val sheet = login.parentFragmentManager.fragments.filterIsInstance<SignupInputNameBottomSheet>().single()
        sheet.requireView().findViewById<EditText>(R.id.et_name)!!.setText("Sara Ahmadi")
        sheet.requireView().findViewById<TextView>(R.id.btn_submit)!!.performClick()
        settle()

        // the code screen, with the code the server sent filled in: the customer is signed up and goes on to the map
        settle()
        assertTrue(activity.screen() is MapFragment)
        // The session token and profile name are read back from AppPreferences as the app stored
        // them after the code was accepted.
        val token = KoinHolder.koin.get<AppPreferences>().token
        assertTrue(!token.isNullOrBlank())
        assertEquals("Sara Ahmadi", KoinHolder.koin.get<AppPreferences>().config?.profile?.name)
    }

    @Test
    fun aWrongCodeIsRefusedAndTheCodeScreenStays() {
        // on a server of its own (a custom environment) the code is not filled in from the server's message
        DebugPrefs.setSelectedUrlInDebugMode("http://localhost:1/")
        val activity = openWithoutToken()
        val login = activity.screen() as LoginFragment
        login.requireView().findViewById<EditText>(R.id.et_mobile)!!.setText("09121234567")
        login.requireView().findViewById<TextView>(R.id.next_step_button)!!.performClick()
        settle()
        val sheet = login.parentFragmentManager.fragments.filterIsInstance<SignupInputNameBottomSheet>().single()
        sheet.requireView().findViewById<EditText>(R.id.et_name)!!.setText("Sara Ahmadi")
        sheet.requireView().findViewById<TextView>(R.id.btn_submit)!!.performClick()
        settle()
        // If the code screen did not open, assertTrue(false) fails the test with that message, and
        // return ends it there.
        val otp = activity.screen() as? OtpFragment ?: return assertTrue("the code screen did not open", false)
        // A five-digit code the server does not accept.
        otp.requireView().findViewById<EditText>(R.id.et_otp)!!.setText("00000")
        settle()
        // The app stays on the code screen, and the stored token remains the empty string.
        assertTrue(activity.screen() is OtpFragment)
        assertEquals("", KoinHolder.koin.get<AppPreferences>().token)
    }

    @Test
    fun theCountdownToAnotherCodeShowsItsSecondsInTwoDigits() {
        // The same custom server as in the previous test, so the code screen waits with its timer,
        // which the test then sets by hand.
        DebugPrefs.setSelectedUrlInDebugMode("http://localhost:1/")
        val activity = openWithoutToken()
        val login = activity.screen() as LoginFragment
        login.requireView().findViewById<EditText>(R.id.et_mobile)!!.setText("09121234567")
        login.requireView().findViewById<TextView>(R.id.next_step_button)!!.performClick()
        settle()
        val sheet = login.parentFragmentManager.fragments.filterIsInstance<SignupInputNameBottomSheet>().single()
        sheet.requireView().findViewById<EditText>(R.id.et_name)!!.setText("Sara Ahmadi")
        sheet.requireView().findViewById<TextView>(R.id.btn_submit)!!.performClick()
        settle()
        val otp = activity.screen() as OtpFragment

        // two minutes and five seconds left
        otp.viewModel.millisUntilFinished.value = 125_000L
        // Idling the looper delivers the LiveData change to the timer label.
        shadowOf(Looper.getMainLooper()).idle()
        // 125,000 ms is 125 s, which is 2 whole minutes and 5 seconds, with the seconds padded to
        // "05".
        assertEquals("2:05", otp.requireView().findViewById<TextView>(R.id.tv_otp_timer)!!.text.toString())
    }
}
