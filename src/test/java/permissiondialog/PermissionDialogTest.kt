/*
 * Shows the audio and combined permission dialogs in a set-up AppCompatActivity and checks what
 * the passenger sees and what each button calls back. After show, the tests idle the main looper
 * so the dialog's posted work has run before they look at its views. The checks cover the title
 * and button texts from CallPermissionStrings and the button order. They also compare the enable
 * button's colours with the values the activity's theme resolves. Each callback counts its calls,
 * so a test can tell that a button fired exactly its own callback once and the other one never.
 */
package permissiondialog

import android.content.res.ColorStateList
import android.os.Looper
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.resources.drawable.CallPermissionStrings
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PermissionDialogTest {

    /**
     * Filled as the activity field below is initialised, so closeScreens can destroy that activity
     * after each test.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * JUnit creates a new instance of the class for each test, so each test gets an activity of
     * its own.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    /**
     * Resolves the attribute through the activity's theme, following references because the last
     * argument is true. It asserts that the attribute resolved and returns its data, which for a
     * colour attribute is the colour int.
     */
    private fun themeColor(attr: Int): Int {
        val value = TypedValue()
        assertTrue(activity.theme.resolveAttribute(attr, value, true))
        return value.data
    }

    @Test
    fun theAudioPermissionDialogAsksAndCallsBackOnEnable() {
        var enabled = 0
        var cancelled = 0
        val dialog = AudioPermissionDialogProvider(activity, activity.layoutInflater)
            .show(onEnable = { enabled++ }, onCancel = { cancelled++ })
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(CallPermissionStrings.call_permission_title),
            dialog.findViewById<TextView>(R.id.dialog_title_tv)!!.text.toString())
        // side by side: cancel first, enable second
        val cancel = dialog.findViewById<IxbeFen>(R.id.dialog_button_first)!!
        val enable = dialog.findViewById<IxbeFen>(R.id.dialog_button_second)!!
        assertEquals(activity.getString(CallPermissionStrings.call_permission_enable_button), enable.text.toString())
        assertEquals(activity.getString(CallPermissionStrings.call_permission_cancel_button), cancel.text.toString())
        // the app theme gives the primary button its own colours, apart from the normal one
        assertEquals(ColorStateList.valueOf(themeColor(com.google.android.material.R.attr.colorPrimary)), enable.backgroundTintList)
        assertEquals(themeColor(com.google.android.material.R.attr.colorOnPrimary), enable.currentTextColor)
        assertNotEquals(enable.backgroundTintList, cancel.backgroundTintList)

        // One click on enable raises enabled to 1 and leaves cancelled at 0.
        enable.performClick()
        assertEquals(1, enabled)
        assertEquals(0, cancelled)
    }

    @Test
    fun cancelClosesTheCombinedDialogAndCallsBackOnCancel() {
        var enabled = 0
        var cancelled = 0
        val dialog = CombinedPermissionDialogProvider(activity, activity.layoutInflater)
            .show(onEnable = { enabled++ }, onCancel = { cancelled++ })
        shadowOf(Looper.getMainLooper()).idle()

        // dialog_button_first is the cancel button, the same order as in the audio dialog.
        dialog.findViewById<IxbeFen>(R.id.dialog_button_first)!!.performClick()
        // Idling lets the dismissal run before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals(1, cancelled)
        assertEquals(0, enabled)
    }
}
