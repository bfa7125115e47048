package cab.tallano.cheetah_module.presentation.view.chat

import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import cab.snapp.cheetah_module.presentation.view.chat.ChatDialogView
import cab.tallano.passenger.R
import com.google.android.material.button.MaterialButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The compact chat view: the last message with the chat and send buttons. */
@RunWith(RobolectricTestRunner::class)
class ChatDialogViewTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    private fun themeColor(attr: Int) = TypedValue().also { activity.theme.resolveAttribute(attr, it, true) }.data

    /** Without tints in its XML, the chat button takes the theme's secondary colour and the send button its primary. */
    @Test
    fun theButtonsTakeTheThemesColoursWhenTheXmlGivesNone() {
        val view = ChatDialogView(activity)
        assertEquals(themeColor(R.attr.colorSecondary), view.findViewById<MaterialButton>(R.id.cheetah_chat_btn)!!.backgroundTintList!!.defaultColor)
        assertEquals(themeColor(R.attr.colorPrimary), view.findViewById<MaterialButton>(R.id.cheetah_send_message_btn)!!.backgroundTintList!!.defaultColor)
    }
}
