/*
 * Checks TallanoSnackbar and its content layout as shown from the sign-up screen's phone number
 * entry view. A local ApiServer is started before each test and stopped after it. Time on the main
 * looper is moved by hand: idle() runs only the work already due, while pass() moves the clock so
 * animations and the duration timer advance. The tests cover the error snackbar the entry view
 * raises, the primary and secondary action taps, and whether the primary action sits beside the
 * text or below it when the two would crowd the row.
 */
package cab.tallano.snappuikit.snackbar

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import cab.snapp.authentication.units.loginByOTP.phoneNumberEntry.PhoneNumberEntryView
import cab.tallano.authentication.activities.SignUpActivity
import cab.tallano.passenger.R
import com.google.android.material.color.MaterialColors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class TallanoSnackbarTest {

    /**
     * The activity controllers built by phoneEntry are kept so stopServer can destroy them.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() {
        // The screens are torn down first, and then the server started in startServer is stopped.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Runs every task already due on the main looper without moving the clock, so delayed work
     * such as animations and timeouts stays pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets [millis] of the clock pass, frames and timers included (the bar slides in and out in 250 ms). */
    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * A depth-first, pre-order walk that yields the view itself and then each descendant. The
     * sequence is lazy, so a caller that stops early, such as firstOrNull, walks only part of the
     * tree.
     */
    private fun descendants(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(descendants(view.getChildAt(i)))
    }

    /**
     * Starts SignUpActivity to resumed and drains the pending main-thread work so its first screen
     * is in place. It then requires exactly one PhoneNumberEntryView in the window; single() fails
     * if there is none or more than one.
     */
    private fun phoneEntry(): PhoneNumberEntryView {
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).also { screens += it }.setup().get()
        idle()
        return descendants(activity.window.decorView).filterIsInstance<PhoneNumberEntryView>().single()
    }

    /**
     * The search starts from the root view, not from the entry view, because the snackbar is
     * attached somewhere above it. The result is null when no snackbar content is in the
     * hierarchy.
     */
    private fun shownSnackbar(screen: View): TallanoSnackbarContentLayout? =
        descendants(screen.rootView).filterIsInstance<TallanoSnackbarContentLayout>().firstOrNull()

    @Test
    fun thePhoneEntrysErrorShowsOnAnErrorSnackbarWhoseTimerRunsOut() {
        val screen = phoneEntry()
        // The snackbar is not expected to be in the window right after this call, which is why the
        // loop below steps through tasks.
        screen.showErrorMessage("Too many requests")
        // one task at a time until the snackbar is in the window (a pass of time would run its
        // whole timer through: under the test clock the animations run within the first frames)
        repeat(50) { if (shownSnackbar(screen) == null) shadowOf(Looper.getMainLooper()).runOneTask() }

        // The non-null assertion fails here if 50 single tasks did not bring the snackbar up.
        val content = shownSnackbar(screen)!!
        val text = content.findViewById<TextView>(R.id.snackbar_text)!!
        assertEquals("Too many requests", text.text.toString())
        // The error style colours the text with the theme's colorOnError, resolved from the entry
        // view's context.
        assertEquals(MaterialColors.getColor(screen, R.attr.colorOnError), text.currentTextColor)
        val action = content.findViewById<TextView>(R.id.snackbar_action)!!
        assertEquals(screen.context.getString(R.string.okay), action.text.toString())
        assertEquals(View.VISIBLE, action.visibility)

        // a long length: it slides in, its timer bar empties, and it goes when the time is up
        val bar = content.progressBar
        // The timer bar is gone before any time passes and only shows once the clock has moved.
        assertEquals(View.GONE, bar.visibility)
        // After 300 ms the bar is visible, its progress is 0 and the snackbar has left the window,
        // so the long length's timer has run out within this step.
        pass(300)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(0, bar.progress)
        assertNull(shownSnackbar(screen))
    }

    @Test
    fun aTapOnThePrimaryActionRunsItsBlockAndDismisses() {
        val screen = phoneEntry()
        var taps = 0
        // LENGTH_INDEFINITE gives no timer. The two actions add 1 and 10, so a final count of 11
        // shows that each ran exactly once.
        val snackbar = TallanoSnackbar.make(screen, "Saved", TallanoSnackbar.LENGTH_INDEFINITE)
            .setPrimaryAction("Undo") { taps++ }
            .setSecondaryAction("Details") { taps += 10 }
        snackbar.show()
        pass(300)
        val content = shownSnackbar(screen)!!
        // an indefinite snackbar has no timer
        assertEquals(View.GONE, content.progressBar.visibility)

        // the secondary action keeps the snackbar up
        content.findViewById<View>(R.id.tallano_snackbar_secondary_action)!!.performClick()
        // This runs the click's due work without moving the clock, and the snackbar is still
        // reported as shown afterwards.
        idle()
        assertTrue(snackbar.isShown)

        // The primary click runs its block and dismisses the snackbar. 300 ms then lets the
        // slide-out finish, so the content leaves the window.
        content.findViewById<View>(R.id.snackbar_action)!!.performClick()
        pass(300)
        assertEquals(11, taps)
        assertNull(shownSnackbar(screen))
    }

    @Test
    fun thePrimaryActionStaysBesideTheTextUnlessTheyCrowdEachOther() {
        val screen = phoneEntry()
        // A short text and a short label leave room, so the action starts in tallano_snackbar_row
        // and the bottom row stays gone.
        val snackbar = TallanoSnackbar.make(screen, "Short", TallanoSnackbar.LENGTH_INDEFINITE, false)
            .setPrimaryAction("Okay")
        snackbar.show()
        pass(300)
        val content = shownSnackbar(screen)!!
        val action = content.findViewById<View>(R.id.snackbar_action)!!
        val row = content.findViewById<View>(R.id.tallano_snackbar_row)
        val bottomRow = content.findViewById<View>(R.id.tallano_snackbar_bottom_row)!!
        assertSame(row, action.parent)
        assertEquals(View.GONE, bottomRow.visibility)

        // crowded: the text wants more than three quarters of the row and the button more than one
        assertTrue(content.isContentSpacingBeyond25x75Threshold(100, 288, 230))
        // In a row of 288, three quarters is 216 and one quarter is 72. The true case has 230 over
        // 216 and 100 over 72. Here 60 falls under 72, and in the next case 150 falls under 216,
        // so either side below its share alone keeps the answer false.
        assertFalse(content.isContentSpacingBeyond25x75Threshold(60, 288, 230))
        assertFalse(content.isContentSpacingBeyond25x75Threshold(100, 288, 150))

        // The action view itself moves between the two parents, and the bottom row's visibility
        // follows it. The move can be reversed, as the next calls show.
        content.arrangePrimaryActionButtonAtBottomOfText()
        assertSame(bottomRow, action.parent)
        assertEquals(View.VISIBLE, bottomRow.visibility)
        content.arrangePrimaryActionButtonAtEndOfText()
        assertSame(row, action.parent)
        assertEquals(View.GONE, bottomRow.visibility)

        // The snackbar is dismissed and given 300 ms so its slide-out completes before teardown.
        snackbar.dismiss()
        pass(300)
    }
}
