/*
 * Checks ChatInputBar built from an attribute set that carries a hint. The send ImageButton is
 * expected to be enabled while the field holds text and disabled when it is empty, checked at each
 * step. textChanges and rightIconClicks must report typing and taps. The bar is placed in a
 * FrameLayout set as the activity's content view before it is driven.
 */
package cab.tallano.snappuikit.chatinputbar

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The chat's input bar: the send icon is on only while there is text, and what is typed and tapped reaches the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatInputBarTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    @Test
    fun theSendIconFollowsTheTextAndItsTapsAndTheTextReachTheChat() {
        val bar = ChatInputBar(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.hint, "Message the driver").build())
        FrameLayout(activity).apply { activity.setContentView(this); addView(bar) }
        val field = bar.findViewById<EditText>(R.id.editText)!!
        val send = bar.findViewById<ImageButton>(R.id.rightImageButton)!!
        assertEquals("Message the driver", field.hint.toString())
        // With no text yet, the send button starts disabled.
        assertFalse(send.isEnabled)

        val typed = mutableListOf<String>()
        var sends = 0
        // Both streams are subscribed before setText so that they see every change; they are
        // disposed at the end.
        val subscriptions = listOf(
            bar.textChanges().subscribe { typed += it.toString() },
            bar.rightIconClicks().subscribe { sends++ },
        )
        bar.setText("On my way")
        assertTrue(send.isEnabled)
        send.performClick()
        assertEquals(1, sends)
        bar.setText("")
        assertFalse(send.isEnabled)
        // Three entries: the leading "" is the field's text at subscription time, followed by one
        // entry for each of the two setText calls.
        assertEquals(listOf("", "On my way", ""), typed)
        subscriptions.forEach { it.dispose() }
    }
}
