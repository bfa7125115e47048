/*
 * Shows the captcha dialog through CaptchaManager on a bare activity and walks its states:
 * loading, captcha shown, answer sent, invalid answer, server failure with retry, and close. The
 * listener records answers and refresh clicks. After each manager call the test runs the main
 * looper before reading the dialog's views. Activities are tracked in screens so the after hook
 * tears down every one that was built.
 */
package captcha

import alak.config.CaptchaListener
import alak.ui.CaptchaDialogFragment
import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import captcha.model.DisplayedCaptcha
import com.google.android.material.textfield.TextInputLayout
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CaptchaManagerTest {

    /**
     * Each built activity is added here; closeScreens pauses, stops and destroys them in creation
     * order.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds a real image for the captcha: a blank 40×20 ARGB bitmap compressed to PNG at quality
     * 100, then Base64-encoded with NO_WRAP so the string has no line breaks.
     */
    private fun png(): String {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    @Test
    fun theDialogShowsTheScreensCaptchaAndSendsTheAnswerWithItsReference() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        val answers = mutableListOf<CaptchaResult>()
        var refreshes = 0
        val manager = CaptchaManager.CaptchaManagerBuilder(activity).create()

        // The anonymous listener only records: each confirmed answer goes into answers, and each
        // retry click raises refreshes.
        manager.show(object : CaptchaListener() {
            override fun onVerificationCodeReceived(captchaResult: CaptchaResult) {
                answers += captchaResult
            }

            override fun onRefreshClicked() {
                refreshes++
            }
        })
        idle()
        // The manager adds the dialog under the tag "CaptchaDialogFragment"; the cast fails the
        // test if another fragment holds that tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag("CaptchaDialogFragment") as CaptchaDialogFragment
        val view = dialog.requireView()
        // loading until the screen sets the captcha
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.shimmer)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.enterCaptchaGroup)!!.visibility)

        manager.setDisplayedCaptcha(DisplayedCaptcha(png(), "ref-1", null))
        idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.enterCaptchaGroup)!!.visibility)
        // A non-null drawable shows the Base64 PNG was decoded into the image view.
        assertNotNull(view.findViewById<ImageView>(R.id.captchaImg)!!.drawable)

        view.findViewById<EditText>(R.id.captchaEditText)!!.setText("4821")
        view.findViewById<View>(R.id.btnConfirm)!!.performClick()
        // The answer arrives synchronously on the click, with no idle, pairing the shown captcha's
        // reference "ref-1" with the typed "4821".
        assertEquals(listOf("ref-1" to "4821"), answers.map { it.captchaReferenceId to it.verificationCode })

        // refused: a new captcha in the invalid state, with the error shown
        manager.setDisplayedCaptcha(DisplayedCaptcha(png(), "ref-2", null))
        // Both calls run before a single idle, so the check below sees their combined result on
        // the input's error.
        manager.setInvalidCaptchaState()
        idle()
        assertEquals(activity.getString(R.string.captcha_invalid), view.findViewById<TextInputLayout>(R.id.captchaTextInputLayout)!!.error)

        // the server could not make one: the error group offers another try, which asks the screen
        manager.onGenerateCaptchaFailure()
        idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.generateCaptchaServerErrorGroup)!!.visibility)
        view.findViewById<View>(R.id.btnGenerateCaptchaTryAgain)!!.performClick()
        // One click gives exactly one onRefreshClicked call.
        assertEquals(1, refreshes)

        manager.close()
        idle()
        // After close the dialog is either being removed or already detached, and no fragment is
        // left under its tag.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        assertNull(activity.supportFragmentManager.findFragmentByTag("CaptchaDialogFragment"))
    }
}
