/*
 * Places a CopyCodeCard inside a FrameLayout set as a Robolectric activity's content, then drives
 * it through its setters and its two buttons. The copy button is found by its id, and the use-code
 * button as the card's only direct child of type IxbeFen; both getters look the view up again on
 * each access. JUnit makes a new instance of the class for each test method, so each test gets its
 * own activity and card.
 */
package app.ui.widget

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import cab.tallano.snappuikit.IxbeFen
import com.google.android.material.button.MaterialButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The message center's copy-code card: the code's bar with its copy button, and the use-code button under it. */
@RunWith(RobolectricTestRunner::class)
class CopyCodeCardTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
    /**
     * The card is added to a parent that is the activity's content, so it is attached to the
     * activity's window before any test touches it.
     */
    private val card = CopyCodeCard(activity).also { FrameLayout(activity).apply { activity.setContentView(this); addView(it) } }
    private val copy get() = card.findViewById<MaterialButton>(R.id.btn_copy)!!
    /**
     * single() throws if the card has no direct IxbeFen child or more than one, so a layout with a
     * second such child fails here rather than picking one.
     */
    private val useCode get() = (0 until card.childCount).map { card.getChildAt(it) }.filterIsInstance<IxbeFen>().single()

    @Test
    fun theCodeIsShownAndUsingItMarksItCopiedBeforeTheListenerHearsIt() {
        card.setCode("CLUB-2024")
        card.setUseCodeCtaText("Use code")
        card.setupCopiedUi(false)
        assertEquals("CLUB-2024", card.findViewById<android.widget.TextView>(R.id.tv_code)!!.text.toString())
        assertEquals(activity.getString(R.string.reward_copy), copy.text.toString())
        assertTrue(copy.isClickable)
        assertEquals("Use code", useCode.text.toString())

        var copiedWhenHeard: Boolean? = null
        // The listener records the copy button's state at the moment it runs. A copy button that
        // is no longer clickable counts as copied, so a recorded true shows the copied state was
        // set before the listener was called.
        card.setOnUseCodeClickListener { copiedWhenHeard = !copy.isClickable }
        useCode.performClick()
        assertEquals(true, copiedWhenHeard)
        assertEquals(activity.getString(R.string.copy_message), copy.text.toString())
    }

    @Test
    fun aDisabledCardDisablesItsButtonsAndAHiddenCtaTakesNoSpace() {
        // This is the card's own isEnabled method, which takes an argument, not the View's
        // isEnabled property.
        card.isEnabled(false)
        assertFalse(copy.isEnabled)
        assertFalse(useCode.isEnabled)
        // Hiding the call-to-action gives GONE, not INVISIBLE, and passing true brings it back to
        // VISIBLE.
        card.setupUseCodeCtaUi(false)
        assertEquals(View.GONE, useCode.visibility)
        card.setupUseCodeCtaUi(true)
        assertEquals(View.VISIBLE, useCode.visibility)
    }
}
