/*
 * Runs SignUpActivity with a local ApiServer started before and stopped after each test, and
 * checks its first screen and its language switch. The phone test finds the navigation host and
 * confirms it opened on the phone entry destination. It then finds the entry view by walking the
 * window's whole view tree, feeds it partial, wrong and Persian-digit numbers, and checks the
 * error and the next button. The language test clicks the switch twice and reads LocaleManager and
 * the activity's configuration after each click.
 */
package cab.tallano.authentication.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import cab.snapp.authentication.units.loginByOTP.phoneNumberEntry.PhoneNumberEntryView
import cab.tallano.passenger.R
import locale.LocaleManager
import cab.tallano.snappuikit.textfield.SnappTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Yields a view, then each of its descendants depth first, recursing into every ViewGroup
     * child in index order.
     */
    private fun descendants(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(descendants(view.getChildAt(i)))
    }

    @Test
    fun theSignUpOpensOnThePhoneEntryWhichTakesOnlyAValidCellphone() {
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // single fails the test unless there is exactly one NavHostFragment at the top level.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.phoneNumberEntryController, host.navController.currentDestination?.id)
        // The search starts at the decor view because the entry view lives inside the host's child
        // fragment; single requires exactly one.
        val screen = descendants(activity.window.decorView).filterIsInstance<PhoneNumberEntryView>().single()
        val field = screen.findViewById<TextInputEditText>(R.id.view_signup_revamp_input_phone_number_clearable_edit_text)!!
        val layout = screen.findViewById<SnappTextInputLayout>(R.id.view_signup_revamp_input_phone_number_text_input_layout)!!
        val next = screen.findViewById<View>(R.id.view_signup_revamp_next_step_btn)!!
        assertFalse(next.isEnabled)

        // not yet eleven digits: nothing to send, no error
        field.setText("0912123")
        assertFalse(next.isEnabled)
        assertNull(layout.error)

        // eleven digits that are not a cellphone
        field.setText("01234567890")
        assertEquals(activity.getString(R.string.signup_revamp_wrongPhoneNumber), layout.error)

        // a cellphone, typed in Persian digits
        field.setText("۰۹۱۲۱۲۳۴۵۶۷")
        assertTrue(next.isEnabled)
    }

    @Test
    fun theLanguageButtonSwitchesTheAppBetweenPersianAndEnglish() {
        val controller = Robolectric.buildActivity(SignUpActivity::class.java).also { screens += it }.setup()
        shadowOf(Looper.getMainLooper()).idle()
        // each change recreates the screen in the new language
        val button = { controller.get().findViewById<View>(R.id.view_signup_revamp_change_language_button)!! }
        assertEquals("fa-IR", LocaleManager.getInstance().currentActiveLocaleString)

        button().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("en-US", LocaleManager.getInstance().currentActiveLocaleString)
        // Checks that the recreated activity's resources, and not only the manager's string, took
        // the new language.
        assertEquals("en", controller.get().resources.configuration.locales[0].language)

        button().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fa-IR", LocaleManager.getInstance().currentActiveLocaleString)
    }
}
