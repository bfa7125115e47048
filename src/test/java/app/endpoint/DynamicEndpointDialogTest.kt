/*
 * Checks DynamicEndpointDialog's submit button. It opens with a current endpoint whose access
 * level "nothing" is not one its region offers, so the first submit shows the access error and
 * hands nothing on. After the first region, its second access level, the input 12 and the waiting
 * sandbox button are chosen, submit hands on the resulting entity and dismisses the dialog.
 */
package app.endpoint

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.R
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicEndpointDialogTest {
    /**
     * The context is wrapped in the passenger theme so the dialog's views have a theme to inflate
     * with.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        cab.tallano.passenger.R.style.Theme_Passenger,
    )
    /**
     * Each entry is a name, a host, then that region's access levels, separated by "|": Local has
     * two levels and Stage has one.
     */
    private val seed = arrayOf("Local|local-host|public|private", "Stage|stage-host|public")

    @Test
    fun theChosenEndpointIsHandedOnAndAnIncompleteChoiceIsRefused() {
        var chosen: DynamicEndpointEntity? = null
        // The last lambda receives the chosen entity, so chosen stays null until a submit is
        // accepted.
        val dialog = DynamicEndpointDialog(context, seed, DynamicEndpointEntity("7", "stage-host", "nothing"), true) {
            chosen = it
        }
        dialog.show()
        val access = dialog.findViewById<RadioGroup>(R.id.qeDialogAccessRadioGroups)!!
        val message = dialog.findViewById<TextView>(R.id.qeDialogMsgText)!!
        val submit = dialog.findViewById<View>(R.id.qeDialogButton)!!

        // the current endpoint's region is checked, its access level is not one the region has
        submit.performClick()
        assertNull(chosen)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(context.getString(R.string.de_error_msg_access), message.text.toString())

        // another region brings its own access levels; with one chosen, the endpoint goes out
        dialog.findViewById<RadioGroup>(R.id.qeDialogRadioGroups)!!.check(dialog.regions[0].id)
        // Region 0 is Local, so its two levels, public and private, replace the access buttons.
        assertEquals(2, access.childCount)
        access.check(dialog.regions[0].accessLevels[1].id)
        dialog.findViewById<TextInputEditText>(R.id.qeDialogInput)!!.setText("12")
        dialog.findViewById<RadioGroup>(R.id.qeDialogSandBoxRadioGroup)!!.check(R.id.waitingSandBoxRadioBtn)
        submit.performClick()
        // 12 comes from the input, local-host from region 0, and private from accessLevels[1].
        assertEquals(DynamicEndpointEntity("12", "local-host", "private", 2, true), chosen)
        // An accepted submit also dismisses the dialog.
        assertEquals(false, dialog.isShowing)
    }
}
