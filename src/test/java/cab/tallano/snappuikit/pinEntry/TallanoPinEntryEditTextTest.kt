/*
 * Lays a TallanoPinEntryEditText out at exactly 440 by 120 px in a FrameLayout. It reads what the
 * field draws by rendering it onto a bitmap canvas and listing the text events that Robolectric's
 * shadow canvas records. Tests read and set the field's slot rectangles, background, mask and
 * card-number flag directly. They idle the main looper 300 ms wherever a typed character's pop-in
 * has to finish before the drawing or the entered-pin callback.
 */
package cab.tallano.snappuikit.pinEntry

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pinview.PinView
import java.time.Duration

/** The one-time code field as the sign-in's code screen lays it out (no maxLength: four slots). */
@RunWith(RobolectricTestRunner::class)
class TallanoPinEntryEditTextTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    private fun field(): TallanoPinEntryEditText {
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val field = TallanoPinEntryEditText(activity)
        parent.addView(field, FrameLayout.LayoutParams(440, 120))
        // Exact measure specs fix the size at 440 by 120, and the slot rectangles checked below
        // are read after this pass.
        field.measure(View.MeasureSpec.makeMeasureSpec(440, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
        field.layout(0, 0, 440, 120)
        return field
    }

    /** The characters the field draws. */
    private fun PinView.drawn(): List<String> {
        // The bitmap takes the view's laid-out size, so the field must be laid out before it is
        // drawn.
        val canvas = Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))
        draw(canvas)
        val shadow = shadowOf(canvas)
        // Each recorded drawText call becomes one entry, in drawing order.
        return (0 until shadow.textHistoryCount).map { shadow.getDrawnTextEvent(it).text.toString() }
    }

    @Test
    fun theCodeFillsFourSlotsAndIsHandedOnWhenTheLastHasPoppedIn() {
        val field = field()
        val entered = mutableListOf<String>()
        field.mOnPinEnteredListener = object : PinView.OnPinEnteredListener {
            override fun onPinEntered(pin: CharSequence?) {
                entered += pin.toString()
            }
        }
        val slots = field.mLineCoords!!
        assertEquals(4, slots.size)
        // four equal slots across the field, apart from one another
        assertEquals(slots[0]!!.width(), slots[3]!!.width(), 0.01f)
        // The first slot ends before the second starts, so the slots have gaps, and the last stays
        // within the 440 px width.
        assertTrue(slots[0]!!.right < slots[1]!!.left)
        assertTrue(slots[3]!!.right <= 440f)

        assertEquals(emptyList<String>(), field.drawn())
        field.setText("123")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("1", "2", "3"), field.drawn())
        // Three of the four characters do not call the listener.
        assertTrue(entered.isEmpty())

        field.append("4")
        assertTrue("handed on once the pop-in is over", entered.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Once the fourth character's pop-in ends, the listener gets the whole code, once.
        assertEquals(listOf("1234"), entered)
        // After the animation the paint's text size is back to the field's own.
        assertEquals(field.textSize, field.paint.textSize, 0.01f)
    }

    @Test
    fun anErrorPutsTheSlotsInTheirErrorStateAndATapKeepsTheCursorAtTheEnd() {
        val field = field()
        field.setText("12")
        field.setError(true)
        // Each check follows a draw: the background's state carries activated only while the error
        // is on.
        field.drawn()
        assertTrue(field.mPinBackground!!.state.contains(android.R.attr.state_activated))
        field.setError(false)
        field.drawn()
        assertTrue(!field.mPinBackground!!.state.contains(android.R.attr.state_activated))

        var taps = 0
        field.setOnClickListener { taps++ }
        field.setSelection(0)
        field.performClick()
        // The tap moves the cursor from 0 to 2, the end of "12", and still reaches the click
        // listener once.
        assertEquals(2, field.selectionStart)
        assertEquals(1, taps)
    }

    @Test
    fun aCardNumberMasksItsMiddleSixDigits() {
        val field = field()
        field.mMask = "*"
        field.setText("1234")
        // Without the card flag every character is masked: 4 digits give 4 stars.
        assertEquals("****", field.getMaskChars().toString())

        field.mIsCardNumber = true
        field.setText("6037991234563456")
        // 16 digits: the first 6 and the last 4 stay, and the 6 between are masked, giving 603799
        // + ****** + 3456.
        assertEquals("603799******3456", field.getMaskChars().toString())
        field.mMask = null
        field.mIsCardNumber = false
        // With no mask and the card flag off, the text comes back unchanged.
        assertEquals("6037991234563456", field.getMaskChars().toString())
    }
}
