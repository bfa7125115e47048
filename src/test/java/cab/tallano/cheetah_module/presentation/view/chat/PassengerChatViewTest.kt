/*
 * Drives PassengerChatView inside a real Robolectric activity and reads back what a passenger
 * would see. Each test attaches the view through show, then calls initAdapter with the passenger
 * before it calls setOtherUserInfo or updateMessages, and both tests keep that order. The texts
 * helper walks the view tree to collect the text that is shown, so its checks only work once the
 * view is attached. The RecyclerView is measured and laid out by hand before its rows are read.
 */
package cab.tallano.cheetah_module.presentation.view.chat

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cab.snapp.cheetah_module.model.PlateNumber
import cab.snapp.cheetah_module.model.User
import cab.snapp.cheetah_module.presentation.view.chat.PassengerChatView
import cab.tallano.cheetah_module.model.UserType
import cab.tallano.core_messaging.model.Message
import cab.tallano.core_messaging.model.MessageState
import cab.tallano.core_messaging.model.TextContent
import cab.tallano.passenger.R
import cab.tallano.snappuikit.TallanoPlateNumberView
import cab.tallano.snappuikit.cell.PlateCell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The passenger's chat screen: the driver's card with the plate, the ride's messages, the empty and error states. */
@RunWith(RobolectricTestRunner::class)
class PassengerChatViewTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * Built with each new test instance, so each test gets a fresh, fully set-up activity; it is
     * registered in screens before setup so the teardown covers it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
    private val passenger = User(UserType.PASSENGER, "Sara Ahmadi")
    private val driver = User(UserType.DRIVER, "Reza", null, "White sedan", PlateNumber("12", "B", "345", "67"))

    /**
     * Attaches the view at 1080 by 1920 pixels as the activity's content; without this, isShown
     * stays false and texts finds nothing.
     */
    private fun show(view: PassengerChatView) = view.also {
        activity.setContentView(FrameLayout(activity).apply { addView(it, 1080, 1920) })
    }

    /**
     * The time is used twice: as the message's Int argument through toInt, and as its Long
     * argument. The sender is copied into the messaging module's User by its type name and its
     * name.
     */
    private fun message(from: User, text: String, time: Long) =
        Message("ride-1", time.toInt(), time, from.run { cab.tallano.core_messaging.model.User(type.toCore(), name) },
            TextContent(text), MessageState.SENT)

    private inline fun <reified T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Maps by enum name, so valueOf throws IllegalArgumentException if the messaging UserType has
     * no constant of the same name.
     */
    private fun UserType.toCore() = cab.tallano.core_messaging.model.UserType.valueOf(name)

    /**
     * Depth-first, in child order, keeping only the non-empty texts of TextViews that are shown,
     * so text that is hidden or detached never counts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDriversCardAndTheRidesMessagesShow() {
        val chat = show(PassengerChatView(activity))
        chat.initAdapter(passenger)
        chat.setOtherUserInfo(driver)
        // Before any message arrives, the guide shows the empty-chat text.
        val guide = chat.find<TextView>(R.id.chat_guide_message)
        assertEquals(View.VISIBLE, guide.visibility)
        assertEquals(activity.getString(R.string.cheetah_empty_view_chat_des), guide.text.toString())

        val cell = chat.find<PlateCell>(R.id.chat_view_plate_cell)
        assertTrue(texts(cell).contains("Reza"))
        // The plate view is the plate frame's first child. It shows the first three plate parts
        // joined by spaces and the last part on its own, so PlateNumber("12", "B", "345", "67")
        // reads as "12 B 345" and "67".
        val plate = chat.find<FrameLayout>(R.id.cell_plate_frame).getChildAt(0) as TallanoPlateNumberView
        assertTrue(texts(plate).containsAll(listOf("12 B 345", "67")))

        chat.updateMessages(listOf(message(driver, "I am at the gate", 1), message(passenger, "Coming", 2)))
        // Runs the tasks waiting on the main looper, so the list update is applied before the
        // checks.
        ShadowLooper.idleMainLooper()
        val list = chat.find<RecyclerView>(R.id.cheetah_chat_rv)
        // Forces measure and layout so that the RecyclerView creates its rows as child views for
        // texts to read.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        assertEquals(View.GONE, guide.visibility)
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts(list).containsAll(listOf("I am at the gate", "Coming")))
    }

    @Test
    fun aConnectionErrorShowsUntilMessagesArriveAndTheCardCanBeHidden() {
        // With passengerShowPlateNumber set to false, the driver card is hidden from construction
        // on, and setOtherUserInfo then adds no plate view.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.passengerShowPlateNumber, "false").build()
        val chat = show(PassengerChatView(activity, attrs))
        assertEquals(View.GONE, chat.find<View>(R.id.chat_view_driver_card).visibility)
        chat.initAdapter(passenger)
        chat.setOtherUserInfo(driver)
        assertEquals(0, chat.find<FrameLayout>(R.id.cell_plate_frame).childCount)

        // The lambda passed here is left empty. The error replaces the list with the error title
        // and puts the error description in the guide.
        chat.showConnectivityError {}
        assertEquals(View.VISIBLE, chat.find<View>(R.id.chat_error_title).visibility)
        assertEquals(View.GONE, chat.find<View>(R.id.cheetah_chat_rv).visibility)
        assertEquals(activity.getString(R.string.cheetah_chat_error_description),
            chat.find<TextView>(R.id.chat_guide_message).text.toString())

        // an empty list after the error: the error goes and the empty-chat guide shows
        chat.updateMessages(emptyList())
        assertEquals(View.GONE, chat.find<View>(R.id.chat_error_title).visibility)
        assertEquals(View.VISIBLE, chat.find<View>(R.id.chat_guide_message).visibility)
        assertEquals(View.GONE, chat.find<View>(R.id.cheetah_chat_rv).visibility)
        assertEquals(activity.getString(R.string.cheetah_empty_view_chat_des),
            chat.find<TextView>(R.id.chat_guide_message).text.toString())

        // A non-empty list hides the error and shows the list.
        chat.updateMessages(listOf(message(driver, "Hello", 1)))
        assertEquals(View.GONE, chat.find<View>(R.id.chat_error_title).visibility)
        assertEquals(View.VISIBLE, chat.find<View>(R.id.cheetah_chat_rv).visibility)
    }
}
