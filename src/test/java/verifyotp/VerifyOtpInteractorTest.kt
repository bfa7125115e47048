/*
 * Runs the sign-up activity under Robolectric against an in-process ApiServer and follows a
 * cellphone through the OTP step to the account it leaves. The cases are a known passenger, a code
 * arriving through an SMS Retriever broadcast, a resent code, a wrong code, a new number with
 * profile setup, and recovery by email. askCodeFor enters the number and reads the code the server
 * issued, and typeCode fills the code entry. Each step waits with settleUntil before asserting on
 * the nav destination, the account helper and the server's records, while recoverWith prepares the
 * path shared by the two recovery tests.
 */
package verifyotp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import cab.tallano.authentication.activities.SignUpActivity
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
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

/** Sign-in from the sign-up activity: the number, the code the server sent, and the account it leaves. */
@RunWith(RobolectricTestRunner::class)
class VerifyOtpInteractorTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: SignUpActivity

    @Before
    fun start() {
        server = ApiServer.start()
        // The main looper is idled right after setup so the phone entry is laid out before a test
        // types into it.
        activity = Robolectric.buildActivity(SignUpActivity::class.java).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        activity.finish()
        // The server is stopped last, after every screen has been destroyed and the activity
        // finished.
        server.stop()
    }

    /**
     * Read anew on each access: the current destination id of the single NavHostFragment, or null
     * if it has none.
     */
    private val destination get() =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController.currentDestination?.id

    /**
     * The running application's account helper, queried for authorization state and tokens.
     */
    private val account get() = (activity.application as BaseApplication).accountHelper()

    /** The number typed on the phone entry and sent; the code screen shows once the code is on its way. */
    private fun askCodeFor(cellphone: String): String {
        activity.findViewById<TextInputEditText>(R.id.view_signup_revamp_input_phone_number_clearable_edit_text)!!.setText(cellphone)
        activity.findViewById<View>(R.id.view_signup_revamp_next_step_btn)!!.performClick()
        settleUntil { destination == R.id.verifyOtpController }
        assertEquals(R.id.verifyOtpController, destination)
        // The server records the code it issued for each cellphone, so the test types what a
        // passenger would receive; !! fails the test if no code was sent.
        return server.auth.codeFor(cellphone)!!
    }

    private fun typeCode(code: String) {
        // Only sets the text, with no button press, so the tests depend on the entry acting on the
        // full code as it changes.
        activity.findViewById<TextView>(R.id.view_signup_revamp_input_otp_edit_text)!!.text = code
    }

    @Test
    fun aKnownPassengerIsSignedInWithTheCodeTheServerSent() {
        server.config.addPassenger("passenger-sara", "09121234567", "Sara Ahmadi")
        val code = askCodeFor("09121234567")

        typeCode(code)
        settleUntil { account.isUserAuthorized() }

        assertTrue(account.isUserAuthorized())
        // The tokens match how this server issues them: the auth token is the passenger id, and
        // the refresh token adds the refresh- prefix.
        assertEquals("passenger-sara", account.getAuthToken())
        assertEquals("refresh-passenger-sara", account.getRefreshToken())
        // the app starts again from the splash, the sign-up's screens gone
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("tallano://open/", next.dataString)
        // The sign-up activity finished itself after starting the link.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCodeInTheSmsRetrievedFillsTheEntryAndSignsIn() {
        server.config.addPassenger("passenger-sara", "09121234567", "Sara Ahmadi")
        val code = askCodeFor("09121234567")

        // Shaped like an SMS Retriever broadcast: a SUCCESS status and a message with the code
        // inside other text, which the app must pick out.
        val sms = Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status(CommonStatusCodes.SUCCESS))
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "<#> Your sign-in code: $code\nabc123XYZ")
        // as Play services sends it, holding the permission the receiver asks of its sender
        shadowOf(activity.application).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND")
        activity.sendBroadcast(sms, "com.google.android.gms.auth.api.phone.permission.SEND")
        settleUntil { account.isUserAuthorized() }

        // The entry holds exactly the code, without the rest of the message.
        assertEquals(code, activity.findViewById<TextView>(R.id.view_signup_revamp_input_otp_edit_text)!!.text.toString())
        assertEquals("passenger-sara", account.getAuthToken())
    }

    @Test
    fun onceTheCountdownEndsASecondCodeCanBeSentBySmsAndSignsIn() {
        server.config.addPassenger("passenger-sara", "09121234567", "Sara Ahmadi")
        val first = askCodeFor("09121234567")
        val resend = activity.findViewById<View>(R.id.view_verify_otp_resend_sms)!!
        // The resend link stays hidden while the countdown runs.
        assertEquals(View.GONE, resend.visibility)

        // Moving the main looper 61 seconds ahead runs the countdown's posted ticks to its end
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, resend.visibility)
        resend.performClick()
        // The server replaces the stored code, so a value different from first marks the second
        // send.
        settleUntil { server.auth.codeFor("09121234567") != first }
        val second = server.auth.codeFor("09121234567")!!

        // Only the second code is typed; whether the first one still works is not checked.
        typeCode(second)
        settleUntil { account.isUserAuthorized() }
        assertEquals("passenger-sara", account.getAuthToken())
    }

    @Test
    fun aWrongCodeIsRefusedAndNobodyIsSignedIn() {
        server.config.addPassenger("passenger-sara", "09121234567", "Sara Ahmadi")
        val code = askCodeFor("09121234567")

        // Picks a code that cannot match: if the server sent 000000 the test types 111111, and
        // otherwise it types 000000.
        typeCode(if (code == "000000") "111111" else "000000")
        val error = activity.findViewById<TextView>(R.id.view_signup_revamp_input_otp_error_text)!!
        settleUntil { error.text.isNotEmpty() }

        assertEquals(activity.getString(R.string.signup_revamp_otp_invalid_code), error.text.toString())
        assertFalse(account.isUserAuthorized())
        // No activity was started, so the app stays on the code screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        // the code sent still stands
        assertNotNull(server.auth.codeFor("09121234567"))
    }

    @Test
    fun aNewNumberSetsUpItsProfileAndIsSignedInAsTheNewPassenger() {
        val code = askCodeFor("09351112233")

        typeCode(code)
        // A number the server does not know leads to profile setup rather than sign-in.
        settleUntil { destination == R.id.profileSetupController }
        assertEquals(R.id.profileSetupController, destination)
        // Between the code and the finished profile, the account is only temporarily authorized.
        assertTrue(account.isTempUserAuthorized())
        assertFalse(account.isUserAuthorized())

        // The page shown is the last child fragment of the NavHostFragment, and its view holds the
        // setup fields.
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.last().requireView()
        val name = screen.findViewById<TextInputEditText>(R.id.view_signup_revamp_input_full_name_clearable_edit_text)!!
        val next = screen.findViewById<View>(R.id.view_signup_revamp_next_step_btn)!!
        // a name of two letters is refused before anything is sent
        name.setText("Al")
        next.performClick()
        // The error is read from the TextInputLayout around the name field; a null tokenFor shows
        // that no passenger was created on the server.
        assertEquals(activity.getString(R.string.name_length_error),
            screen.findViewById<TextInputLayout>(R.id.view_signup_revamp_input_full_name_text_input_layout)!!.error.toString())
        assertNull(server.config.tokenFor("09351112233"))

        name.setText("Reza Karimi")
        next.performClick()
        settleUntil { account.isUserAuthorized() }

        assertTrue(account.isUserAuthorized())
        val token = account.getAuthToken()
        // The token the app holds is the one the server issued for the new number.
        assertEquals(token, server.config.tokenFor("09351112233"))
        assertEquals("tallano://open/", shadowOf(activity).nextStartedActivity.dataString)
    }

    /**
     * Re-read on each call, since the page shown changes between the steps of the recovery flow.
     */
    private fun screen() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        .childFragmentManager.fragments.last().requireView()

    /**
     * Sara holds [email]; a new number's profile set up with it is refused, and the recover dialog's
     * "no" opens the recovery with the email, which asks the server for a code.
     */
    private fun recoverWith(email: String, verified: Boolean) {
        server.config.addPassenger("passenger-sara", "09121234567", "Sara Ahmadi")
        // email_verified is stored as 1 or 0 in the profile, and the two recovery tests differ
        // only in this value.
        server.config.profileOf("passenger-sara")!!.apply { addProperty("email", email); addProperty("email_verified", if (verified) 1 else 0) }
        // The new number is unknown to the server, so its code leads to profile setup, where the
        // email already in use is entered.
        typeCode(askCodeFor("09351112233"))
        settleUntil { destination == R.id.profileSetupController }
        screen().findViewById<TextInputEditText>(R.id.view_signup_revamp_input_full_name_clearable_edit_text)!!.setText("Sara Ahmadi")
        screen().findViewById<TextInputEditText>(R.id.view_signup_revamp_input_email_clearable_edit_text)!!.setText(email)
        screen().findViewById<View>(R.id.view_signup_revamp_next_step_btn)!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.dialog_button_first)!!.performClick()
        settleUntil { destination == R.id.signupRecoverAccountController }
        // The recovery page arrives with the email typed during setup already filled in.
        assertEquals(email, screen().findViewById<TextView>(R.id.view_signup_revamp_signup_recover_email_input)!!.text.toString())
        screen().findViewById<View>(R.id.view_signup_revamp_signup_recover_next)!!.performClick()
    }

    @Test
    fun aPassengerWhoLostTheirNumberRecoversTheAccountByEmailOnTheNewNumber() {
        recoverWith("sara@example.com", verified = true)
        settleUntil { destination == R.id.signupConfirmRecoverAccountController }
        // The server keeps recovery codes by email, apart from the OTP codes it keeps by
        // cellphone.
        val code = server.auth.recoveryCodeFor("sara@example.com")!!

        // a wrong code is refused; the one emailed signs Sara in, now on the new number
        val entry = screen().findViewById<TextView>(R.id.view_signup_revamp_confirm_recover_account_input_otp_edit_text)!!
        // Same choice as in the wrong-code test: a code that differs from the one the server
        // emailed.
        entry.text = if (code == "000000") "111111" else "000000"
        val error = screen().findViewById<TextView>(R.id.view_signup_revamp_confirm_recover_account_input_otp_error_text)!!
        settleUntil { error.text.isNotEmpty() }
        assertFalse(account.isUserAuthorized())
        entry.text = code
        settleUntil { account.isUserAuthorized() }

        assertEquals("passenger-sara", account.getAuthToken())
        // A successful recovery moves the passenger to the new cellphone on the server.
        assertEquals("09351112233", server.config.cellphoneOf("passenger-sara"))
        assertEquals("tallano://open/", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun anUnverifiedEmailIsToldSoAndNoCodeIsSent() {
        recoverWith("sara@example.com", verified = false)
        settleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_title_tv)?.text?.toString() ==
            activity.getString(R.string.signup_revamp_dialog_email_is_not_verified_title) }

        assertEquals(activity.getString(R.string.signup_revamp_dialog_email_is_not_verified_title),
            ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.dialog_title_tv)!!.text.toString())
        // No recovery code was issued, and the passenger keeps the old cellphone.
        assertNull(server.auth.recoveryCodeFor("sara@example.com"))
        assertEquals("09121234567", server.config.cellphoneOf("passenger-sara"))
    }
}
