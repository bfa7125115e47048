/*
 * Checks ClubTicketView built straight from an activity and never attached to a window: its text
 * setters, the title's line limit when there is no description, the CTA click callback, and the
 * vertical offset of its notches in pixels.
 */
package cab.tallano.snappuikit.superapp.clubTicket

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.snappuikit.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ClubTicketViewTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun showsItsTicketAndCallsBackFromItsButton() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        // The ticket is not added to any window, so the assertions read only properties that the
        // setters and construction leave on its views.
        val ticket = ClubTicketView(activity)
        ticket.setTitle("Free ride")
        // A null description is the case that hides its view and, as checked below, lets the title
        // take two lines.
        ticket.setDescription(null)
        ticket.setRequiredPointDescription("200 points")
        ticket.setCtaText("Details")
        var taps = 0
        ticket.setOnCtaButtonClickListener { taps++ }

        assertEquals("Free ride", ticket.findViewById<TextView>(R.id.tvTicketTitle)!!.text.toString())
        // without a description the title may take two lines
        assertEquals(View.GONE, ticket.findViewById<View>(R.id.tvTicketDescription)!!.visibility)
        assertEquals(2, ticket.findViewById<TextView>(R.id.tvTicketTitle)!!.maxLines)
        assertEquals("200 points", ticket.findViewById<TextView>(R.id.tvTicketPoint)!!.text.toString())
        ticket.findViewById<View>(R.id.btnTicketDetails)!!.performClick()
        assertEquals(1, taps)
        // the notches sit half way down the image and the icon: (80 + 48) / 2 - 48 dp
        val density = activity.resources.displayMetrics.density
        // With display density d, the expected offset is 16 dp, which is 16 times d pixels. The 1
        // px tolerance absorbs rounding in the conversion to pixels.
        assertEquals(16 * density, ticket.offsetY, 1f)
    }
}
