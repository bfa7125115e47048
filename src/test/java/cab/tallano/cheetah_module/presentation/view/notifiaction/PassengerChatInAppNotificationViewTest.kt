/*
 * Checks PassengerChatInAppNotificationView attached to a real activity. setData fills the
 * driver's card, the message and up to two replies, then runs its callback, and the click listener
 * reports which part was tapped. In the first test the listener is set before setData. The other
 * tests check how an empty or null reply hides its button, and how the next setData shows that
 * button again.
 */
package cab.tallano.cheetah_module.presentation.view.notifiaction

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cab.snapp.cheetah_module.model.PlateNumber
import cab.snapp.cheetah_module.model.User
import cab.tallano.cheetah_module.model.UserType
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The driver's message shown in the ride as a notification: the driver's card, the message, two quick replies and their taps. */
@RunWith(RobolectricTestRunner::class)
class PassengerChatInAppNotificationViewTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    /**
     * Collects the non-empty texts of shown TextViews depth-first, so text in hidden views is left
     * out.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDriversMessageAndTheRepliesShowAndTheirTapsAreHeard() {
        // passengerSecondary is passed as the string "true" through a built attribute set, the
        // same way inflation from XML would pass it.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.passengerSecondary, "true").build()
        val notification = PassengerChatInAppNotificationView(activity, attrs)
        activity.setContentView(FrameLayout(activity).apply { addView(notification) })
        val taps = mutableListOf<Pair<String?, Int?>>()
        // Each tap is recorded as the message and index pair the listener receives, in tap order.
        notification.setOnMessageClickListener { message, index -> taps += message to index }
        var shown = false
        // The trailing lambda must run before setData returns, because shown is checked right
        // after with no looper idling.
        notification.setData(User(UserType.DRIVER, "Reza", null, "White sedan", PlateNumber("12", "B", "345", "67")),
            "I am at the gate", "OK", "Coming") { shown = true }

        assertTrue(shown)
        assertTrue(texts(notification).containsAll(listOf("Reza", "12 B 345", "I am at the gate", "OK", "Coming")))
        // Three taps give three pairs: the second reply gives its text with index 2, the blocking
        // view gives null with 0, and the notification itself gives null for both.
        notification.findViewById<View>(R.id.cheetah_notification_second_message)!!.performClick()
        notification.findViewById<View>(R.id.cheetah_send_msg_blocking_view)!!.performClick()
        notification.performClick()
        assertEquals(listOf<Pair<String?, Int?>>("Coming" to 2, null to 0, null to null), taps)
    }

    @Test
    fun anEmptyReplyIsHidden() {
        val notification = PassengerChatInAppNotificationView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(notification) })
        // An empty first reply and a null second reply both leave their buttons GONE.
        notification.setData(User(UserType.DRIVER, "Reza"), "Hello", "", null)
        assertEquals(View.GONE, notification.findViewById<View>(R.id.cheetah_notification_first_message)!!.visibility)
        assertEquals(View.GONE, notification.findViewById<View>(R.id.cheetah_notification_second_message)!!.visibility)
    }

    @Test
    fun aReplyHiddenWhenEmptyShowsAgainWhenTheNextMessageHasOne() {
        val notification = PassengerChatInAppNotificationView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(notification) })
        notification.setData(User(UserType.DRIVER, "Reza"), "Hello", "", null)
        // Binding again with a non-empty first reply must undo the GONE left by the earlier empty
        // one.
        notification.setData(User(UserType.DRIVER, "Reza"), "I am at the gate", "OK", null)
        assertEquals(View.VISIBLE, notification.findViewById<View>(R.id.cheetah_notification_first_message)!!.visibility)
    }
}
